package com.huawei.record;

public final class R {
    private R() {
    }

    /**
     * Holds the integer IDs of this package's attribute resources, one static final int per attribute
     * name. Each value packs three fields as 0xPPTTEEEE: the package byte 0x7F, the type byte 0x03
     * that every constant here shares, and a 16-bit entry index. For example, 0x7F03000D splits into
     * package 0x7F, type 0x03 and entry 13. An ID names an attribute, not its value. The value comes
     * from the view's XML, its style or the current theme, read for example through
     * Context.obtainStyledAttributes or Theme.resolveAttribute.
     */
    public static final class attr {
        /**
         * Each field is a static final int set to a constant, so javac copies the number into every
         * class that reads it rather than loading it from here at run time. If a value here changes
         * and those classes are not rebuilt, they keep the old number. A number is also only
         * meaningful within one build. Entry indices here follow the ASCII order of the names, so a
         * new name that sorts earlier shifts every later index up by one. Never store these numbers
         * and compare them against another build.
         */
        public static final int AccessoryAutoSizeMinTextSize = 0x7F030000;
        public static final int AccessoryAutoSizeStepGranularity = 0x7F030001;
        /**
         * Names are case-sensitive in Java and in XML attribute names. AutoSizeMinTextSize (entry
         * 0x02), autoSizeMinTextSize (entry 0x83, i.e. 131) and hwAutoSizeMinTextSize (entry 0x253)
         * are three separate attributes with three different IDs. Reading one from a TypedArray never
         * yields a value that was set through another.
         */
        public static final int AutoSizeMinTextSize = 0x7F030002;
        public static final int AutoSizeStepGranularity = 0x7F030003;
        public static final int IntelligentLineVisibility = 0x7F030004;
        public static final int SharedValue = 0x7F030005;
        public static final int SharedValueId = 0x7F030006;
        /**
         * ASCII order puts every name that starts with a capital letter (entries 0x00 to 0x06) before
         * any lowercase name. That is why accessory_arc_border_color starts at entry 7.
         */
        public static final int accessory_arc_border_color = 0x7F030007;
        public static final int accessory_arc_border_width = 0x7F030008;
        public static final int accessory_arc_colors = 0x7F030009;
        public static final int accessory_arc_max = 0x7F03000A;
        public static final int accessory_arc_min = 0x7F03000B;
        public static final int accessory_arc_open_angle = 0x7F03000C;
        public static final int accessory_arc_progress = 0x7F03000D;
        public static final int accessory_arc_rotate_angle = 0x7F03000E;
        public static final int accessory_arc_shadow_radius = 0x7F03000F;
        public static final int accessory_arc_thumb = 0x7F030010;
        public static final int accessory_arc_thumb_color = 0x7F030011;
        public static final int accessory_arc_thumb_mode = 0x7F030012;
        public static final int accessory_arc_thumb_radius = 0x7F030013;
        public static final int accessory_arc_thumb_shadow_color = 0x7F030014;
        public static final int accessory_arc_thumb_shadow_radius = 0x7F030015;
        public static final int accessory_arc_thumb_width = 0x7F030016;
        public static final int accessory_arc_width = 0x7F030017;
        public static final int accessory_connectText = 0x7F030018;
        /**
         * accessory_defaultState (entry 0x19) and defaultState (entry 0x194) share a suffix but are
         * unrelated IDs. Setting one in XML leaves the other unset.
         */
        public static final int accessory_defaultState = 0x7F030019;
        public static final int accessory_disconnectText = 0x7F03001A;
        public static final int accessory_drawBackgroundOutsideProgress = 0x7F03001B;
        public static final int accessory_fIcon = 0x7F03001C;
        public static final int accessory_fText = 0x7F03001D;
        public static final int accessory_isShowUpdate = 0x7F03001E;
        public static final int accessory_line_count = 0x7F03001F;
        public static final int accessory_line_width = 0x7F030020;
        public static final int accessory_progress_background_color = 0x7F030021;
        public static final int accessory_progress_end_color = 0x7F030022;
        public static final int accessory_progress_shader = 0x7F030023;
        public static final int accessory_progress_start_color = 0x7F030024;
        public static final int accessory_progress_start_degree = 0x7F030025;
        public static final int accessory_progress_stroke_cap = 0x7F030026;
        public static final int accessory_progress_stroke_width = 0x7F030027;
        public static final int accessory_progress_text_color = 0x7F030028;
        public static final int accessory_progress_text_size = 0x7F030029;
        public static final int accessory_ripple_view_type = 0x7F03002A;
        public static final int accessory_style_circle = 0x7F03002B;
        public static final int accessory_type = 0x7F03002C;
        public static final int accessory_widget_textSize = 0x7F03002D;
        public static final int actionBarDivider = 0x7F03002E;
        public static final int actionBarItemBackground = 0x7F03002F;
        public static final int actionBarPopupTheme = 0x7F030030;
        public static final int actionBarSize = 0x7F030031;
        public static final int actionBarSplitStyle = 0x7F030032;
        public static final int actionBarStyle = 0x7F030033;
        public static final int actionBarTabBarStyle = 0x7F030034;
        public static final int actionBarTabStyle = 0x7F030035;
        public static final int actionBarTabTextStyle = 0x7F030036;
        public static final int actionBarTheme = 0x7F030037;
        public static final int actionBarWidgetTheme = 0x7F030038;
        public static final int actionButtonStyle = 0x7F030039;
        public static final int actionDropDownStyle = 0x7F03003A;
        public static final int actionLayout = 0x7F03003B;
        public static final int actionMenuTextAppearance = 0x7F03003C;
        public static final int actionMenuTextColor = 0x7F03003D;
        public static final int actionModeBackground = 0x7F03003E;
        public static final int actionModeCloseButtonStyle = 0x7F03003F;
        public static final int actionModeCloseContentDescription = 0x7F030040;
        public static final int actionModeCloseDrawable = 0x7F030041;
        public static final int actionModeCopyDrawable = 0x7F030042;
        public static final int actionModeCutDrawable = 0x7F030043;
        public static final int actionModeFindDrawable = 0x7F030044;
        public static final int actionModePasteDrawable = 0x7F030045;
        public static final int actionModePopupWindowStyle = 0x7F030046;
        public static final int actionModeSelectAllDrawable = 0x7F030047;
        public static final int actionModeShareDrawable = 0x7F030048;
        public static final int actionModeSplitBackground = 0x7F030049;
        public static final int actionModeStyle = 0x7F03004A;
        public static final int actionModeTheme = 0x7F03004B;
        public static final int actionModeWebSearchDrawable = 0x7F03004C;
        public static final int actionOverflowButtonStyle = 0x7F03004D;
        public static final int actionOverflowMenuStyle = 0x7F03004E;
        public static final int actionProviderClass = 0x7F03004F;
        /**
         * Entry numbers skip values. actionProviderClass is 0x4F and actionViewClass is 0x51, and
         * nothing in this class has 0x50. No code may derive an ID by adding an offset to another ID,
         * or assume the fields form a dense range. Refer to each attribute by its field name.
         */
        public static final int actionViewClass = 0x7F030051;
        public static final int activityChooserViewStyle = 0x7F030052;
        public static final int alertDialogButtonGroupStyle = 0x7F030054;
        public static final int alertDialogCenterButtons = 0x7F030055;
        public static final int alertDialogStyle = 0x7F030056;
        public static final int alertDialogTheme = 0x7F030057;
        public static final int allowStacking = 0x7F030058;
        /**
         * alpha, background and color reuse names that the platform also defines, but these carry the
         * app package byte 0x7F. The platform's android.R.attr entries live in package 0x01 and are
         * different numbers. An attribute array passed to obtainStyledAttributes must hold the ID from
         * whichever namespace the XML actually uses, or the lookup finds no value.
         */
        public static final int alpha = 0x7F030059;
        public static final int alphabeticModifiers = 0x7F03005A;
        public static final int altSrc = 0x7F03005B;
        public static final int anchorBottomSrc = 0x7F03005C;
        public static final int anchorSrc = 0x7F03005D;
        public static final int anchorTopSrc = 0x7F03005E;
        public static final int anchorX = 0x7F03005F;
        public static final int anchorXBack = 0x7F030060;
        public static final int anchorY = 0x7F030061;
        public static final int anchorYBack = 0x7F030062;
        public static final int animateCircleAngleTo = 0x7F030063;
        public static final int animateRelativeTo = 0x7F030064;
        public static final int apngRes = 0x7F030066;
        public static final int applyMotionScene = 0x7F030068;
        public static final int arcMode = 0x7F030069;
        public static final int arrowHeadLength = 0x7F03006A;
        public static final int arrowShaftLength = 0x7F03006B;
        public static final int attributeName = 0x7F03006C;
        public static final int audioImageHeight = 0x7F03006D;
        public static final int audioImageWidth = 0x7F03006E;
        public static final int audioapp_cardView_primacyText = 0x7F030079;
        public static final int audioapp_cardView_primacyText_color = 0x7F03007A;
        public static final int audioapp_cardView_primacyText_fontFamily = 0x7F03007B;
        public static final int audioapp_cardView_primacyText_size = 0x7F03007C;
        public static final int audioapp_cardView_secondaryText = 0x7F03007D;
        public static final int audioapp_cardView_secondaryText_color = 0x7F03007E;
        public static final int audioapp_cardView_secondaryText_size = 0x7F03007F;
        public static final int autoCompleteMode = 0x7F030080;
        public static final int autoCompleteTextViewStyle = 0x7F030081;
        public static final int autoSizeMaxTextSize = 0x7F030082;
        public static final int autoSizeMinTextSize = 0x7F030083;
        public static final int autoSizePresetSizes = 0x7F030084;
        public static final int autoSizeStepGranularity = 0x7F030085;
        public static final int autoSizeTextType = 0x7F030086;
        public static final int autoTransition = 0x7F030087;
        public static final int background = 0x7F030088;
        public static final int backgroundSplit = 0x7F03008F;
        public static final int backgroundStacked = 0x7F030090;
        public static final int backgroundTint = 0x7F030091;
        public static final int backgroundTintMode = 0x7F030092;
        public static final int barLength = 0x7F030098;
        public static final int barrierAllowsGoneWidgets = 0x7F030099;
        public static final int barrierDirection = 0x7F03009A;
        public static final int barrierMargin = 0x7F03009B;
        public static final int bgColorActivated = 0x7F0300A7;
        public static final int bgColorDefault = 0x7F0300A8;
        public static final int bigData = 0x7F0300A9;
        public static final int bigDataIncrement = 0x7F0300AA;
        public static final int blendSrc = 0x7F0300AB;
        public static final int borderRound = 0x7F0300AC;
        public static final int borderRoundPercent = 0x7F0300AD;
        public static final int borderlessButtonStyle = 0x7F0300AF;
        public static final int bottom_image = 0x7F0300B4;
        public static final int bottom_image_height = 0x7F0300B5;
        public static final int bottom_image_width = 0x7F0300B6;
        public static final int brightness = 0x7F0300C2;
        public static final int btnTxt = 0x7F0300C3;
        public static final int buttonBarButtonStyle = 0x7F0300C4;
        public static final int buttonBarNegativeButtonStyle = 0x7F0300C5;
        public static final int buttonBarNeutralButtonStyle = 0x7F0300C6;
        public static final int buttonBarPositiveButtonStyle = 0x7F0300C7;
        public static final int buttonBarStyle = 0x7F0300C8;
        public static final int buttonColor = 0x7F0300C9;
        public static final int buttonCompat = 0x7F0300CA;
        public static final int buttonGravity = 0x7F0300CB;
        public static final int buttonIconDimen = 0x7F0300CC;
        public static final int buttonNum = 0x7F0300CD;
        public static final int buttonPanelSideLayout = 0x7F0300CE;
        public static final int buttonStyle = 0x7F0300CF;
        public static final int buttonStyleSmall = 0x7F0300D0;
        public static final int buttonTextSize = 0x7F0300D1;
        public static final int buttonTint = 0x7F0300D2;
        public static final int buttonTintMode = 0x7F0300D3;
        public static final int buttonType = 0x7F0300D4;
        public static final int cardBackgroundColor = 0x7F0300D5;
        public static final int cardCornerRadius = 0x7F0300D6;
        public static final int cardElevation = 0x7F0300D7;
        public static final int cardMaxElevation = 0x7F0300D9;
        public static final int cardPreventCornerOverlap = 0x7F0300DA;
        public static final int cardUseCompatPadding = 0x7F0300DB;
        public static final int cardViewStyle = 0x7F0300DC;
        public static final int carousel_backwardTransition = 0x7F0300DD;
        public static final int carousel_emptyViewsBehavior = 0x7F0300DE;
        public static final int carousel_firstView = 0x7F0300DF;
        public static final int carousel_forwardTransition = 0x7F0300E0;
        public static final int carousel_infinite = 0x7F0300E1;
        public static final int carousel_nextState = 0x7F0300E2;
        public static final int carousel_previousState = 0x7F0300E3;
        public static final int carousel_touchUpMode = 0x7F0300E4;
        public static final int carousel_touchUp_dampeningFactor = 0x7F0300E5;
        public static final int carousel_touchUp_velocityThreshold = 0x7F0300E6;
        public static final int chainUseRtl = 0x7F0300E7;
        public static final int checkBoxDrawable = 0x7F0300E8;
        /**
         * This run shows the ordering byte by byte. checkBoxDrawable (0xE8) sorts before
         * checkBox_is_left (0xE9) because 'D' (0x44) is below '_' (0x5F). checkMarkCompat (0xEA) comes
         * next, then check_id (0xED), then checkboxStyle (0xF1), since 'M' < '_' < 'b'. Renaming a
         * field can therefore move it to a different entry.
         */
        public static final int checkBox_is_left = 0x7F0300E9;
        public static final int checkMarkCompat = 0x7F0300EA;
        public static final int checkMarkTint = 0x7F0300EB;
        public static final int checkMarkTintMode = 0x7F0300EC;
        public static final int check_id = 0x7F0300ED;
        public static final int check_name = 0x7F0300EE;
        public static final int check_state = 0x7F0300EF;
        public static final int check_sub_name = 0x7F0300F0;
        public static final int checkboxStyle = 0x7F0300F1;
        /**
         * checked (0xF2) and checked_id (0xFC) are independent attributes. The shared prefix does not
         * link their values.
         */
        public static final int checked = 0x7F0300F2;
        public static final int checkedTextViewStyle = 0x7F0300FB;
        public static final int checked_id = 0x7F0300FC;
        public static final int circleRadius = 0x7F030111;
        public static final int circularflow_angles = 0x7F030113;
        public static final int circularflow_defaultAngle = 0x7F030114;
        public static final int circularflow_defaultRadius = 0x7F030115;
        public static final int circularflow_radiusInDP = 0x7F030116;
        public static final int circularflow_viewCenter = 0x7F030117;
        public static final int clearsTag = 0x7F030118;
        public static final int clickAction = 0x7F030119;
        public static final int clickable = 0x7F03011A;
        public static final int closeIcon = 0x7F030120;
        public static final int closeItemLayout = 0x7F030127;
        public static final int collapseContentDescription = 0x7F030128;
        public static final int collapseIcon = 0x7F030129;
        public static final int color = 0x7F03012E;
        public static final int colorAccent = 0x7F03012F;
        public static final int colorBackgroundFloating = 0x7F030130;
        public static final int colorButtonNormal = 0x7F030131;
        public static final int colorControlActivated = 0x7F030132;
        public static final int colorControlHighlight = 0x7F030133;
        public static final int colorControlNormal = 0x7F030134;
        public static final int colorError = 0x7F030135;
        public static final int colorPrimary = 0x7F03013C;
        public static final int colorPrimaryDark = 0x7F03013D;
        public static final int colorSwitchThumbNormal = 0x7F030143;
        public static final int commitIcon = 0x7F030144;
        public static final int constraintRotate = 0x7F030145;
        public static final int constraintSet = 0x7F030146;
        public static final int constraintSetEnd = 0x7F030147;
        public static final int constraintSetStart = 0x7F030148;
        public static final int constraint_referenced_ids = 0x7F030149;
        public static final int constraint_referenced_tags = 0x7F03014A;
        public static final int constraints = 0x7F03014B;
        public static final int content = 0x7F03014C;
        public static final int contentDescription = 0x7F03014D;
        public static final int contentInsetEnd = 0x7F03014E;
        public static final int contentInsetEndWithActions = 0x7F03014F;
        public static final int contentInsetLeft = 0x7F030150;
        public static final int contentInsetRight = 0x7F030151;
        public static final int contentInsetStart = 0x7F030152;
        public static final int contentInsetStartWithNavigation = 0x7F030153;
        public static final int contentPadding = 0x7F030154;
        public static final int contentPaddingBottom = 0x7F030155;
        public static final int contentPaddingLeft = 0x7F030157;
        public static final int contentPaddingRight = 0x7F030158;
        public static final int contentPaddingTop = 0x7F03015A;
        public static final int contrast = 0x7F03015C;
        public static final int controlBackground = 0x7F03015D;
        public static final int cornerRadius = 0x7F030164;
        public static final int crossfade = 0x7F030170;
        public static final int currentState = 0x7F030172;
        public static final int curveFit = 0x7F030173;
        public static final int customBoolean = 0x7F030174;
        public static final int customColorDrawableValue = 0x7F030175;
        public static final int customColorValue = 0x7F030176;
        public static final int customDimension = 0x7F030177;
        public static final int customFloatValue = 0x7F030178;
        public static final int customIntegerValue = 0x7F03017A;
        public static final int customNavigationLayout = 0x7F03017B;
        public static final int customPixelDimension = 0x7F03017C;
        public static final int customReference = 0x7F03017D;
        public static final int customStringValue = 0x7F03017E;
        public static final int custom_view_dividing_line = 0x7F03017F;
        public static final int custom_view_lastText = 0x7F030180;
        public static final int custom_view_primacyText = 0x7F030181;
        public static final int customtablayout_duration = 0x7F030182;
        public static final int customtablayout_padding = 0x7F030183;
        public static final int customtablayout_paddingSide = 0x7F030184;
        public static final int customtablayout_radius = 0x7F030185;
        public static final int customtablayout_selectedColor = 0x7F030186;
        public static final int customtablayout_selectedTextColor = 0x7F030187;
        public static final int customtablayout_textSize = 0x7F030188;
        public static final int customtablayout_title = 0x7F030189;
        public static final int customtablayout_unselectedColor = 0x7F03018A;
        public static final int customtablayout_unselectedTextColor = 0x7F03018B;
        public static final int cutoutMode = 0x7F03018C;
        public static final int defaultDuration = 0x7F030192;
        public static final int defaultQueryHint = 0x7F030193;
        public static final int defaultState = 0x7F030194;
        public static final int deltaPolarAngle = 0x7F030195;
        public static final int deltaPolarRadius = 0x7F030196;
        public static final int deriveConstraintsFrom = 0x7F030197;
        public static final int dialogCornerRadius = 0x7F030199;
        public static final int dialogPreferredPadding = 0x7F03019A;
        public static final int dialogTheme = 0x7F03019B;
        public static final int disabledText = 0x7F03019D;
        public static final int disconnectedText = 0x7F03019E;
        public static final int discoveringText = 0x7F03019F;
        public static final int displayOptions = 0x7F0301A0;
        public static final int divider = 0x7F0301A1;
        public static final int dividerHorizontal = 0x7F0301A2;
        public static final int dividerPadding = 0x7F0301A3;
        public static final int dividerVertical = 0x7F0301A4;
        public static final int dragDirection = 0x7F0301A5;
        public static final int dragScale = 0x7F0301A6;
        public static final int dragThreshold = 0x7F0301A7;
        public static final int drawPath = 0x7F0301A8;
        public static final int drawableBottomCompat = 0x7F0301A9;
        public static final int drawableEndCompat = 0x7F0301AA;
        public static final int drawableLeftCompat = 0x7F0301AB;
        public static final int drawableRightCompat = 0x7F0301AC;
        public static final int drawableSize = 0x7F0301AD;
        public static final int drawableStartCompat = 0x7F0301AE;
        public static final int drawableTint = 0x7F0301AF;
        public static final int drawableTintMode = 0x7F0301B0;
        public static final int drawableTopCompat = 0x7F0301B1;
        public static final int drawerArrowStyle = 0x7F0301B2;
        public static final int dropDownListViewStyle = 0x7F0301B3;
        public static final int dropdownListPreferredItemHeight = 0x7F0301B4;
        public static final int duration = 0x7F0301B5;
        public static final int editTextBackground = 0x7F0301B6;
        public static final int editTextColor = 0x7F0301B7;
        public static final int editTextStyle = 0x7F0301B8;
        public static final int elevation = 0x7F0301B9;
        public static final int emojiCompatEnabled = 0x7F0301BC;
        public static final int enabledText = 0x7F0301BE;
        public static final int exampleColor = 0x7F0301D0;
        public static final int exampleDrawable = 0x7F0301D1;
        public static final int exceptionBackgroudColor = 0x7F0301D2;
        public static final int exceptionText = 0x7F0301D3;
        public static final int exceptionTextColor = 0x7F0301D4;
        public static final int expandActivityOverflowButtonDrawable = 0x7F0301D5;
        public static final int fastScrollEnabled = 0x7F0301E8;
        public static final int fastScrollHorizontalThumbDrawable = 0x7F0301E9;
        public static final int fastScrollHorizontalTrackDrawable = 0x7F0301EA;
        public static final int fastScrollVerticalThumbDrawable = 0x7F0301EB;
        public static final int fastScrollVerticalTrackDrawable = 0x7F0301EC;
        public static final int fillColor = 0x7F0301F0;
        public static final int firstBaselineToTopHeight = 0x7F0301F7;
        public static final int flow_firstHorizontalBias = 0x7F0301FA;
        public static final int flow_firstHorizontalStyle = 0x7F0301FB;
        public static final int flow_firstVerticalBias = 0x7F0301FC;
        public static final int flow_firstVerticalStyle = 0x7F0301FD;
        public static final int flow_horizontalAlign = 0x7F0301FE;
        public static final int flow_horizontalBias = 0x7F0301FF;
        public static final int flow_horizontalGap = 0x7F030200;
        public static final int flow_horizontalStyle = 0x7F030201;
        public static final int flow_lastHorizontalBias = 0x7F030202;
        public static final int flow_lastHorizontalStyle = 0x7F030203;
        public static final int flow_lastVerticalBias = 0x7F030204;
        public static final int flow_lastVerticalStyle = 0x7F030205;
        public static final int flow_maxElementsWrap = 0x7F030206;
        public static final int flow_padding = 0x7F030207;
        public static final int flow_verticalAlign = 0x7F030208;
        public static final int flow_verticalBias = 0x7F030209;
        public static final int flow_verticalGap = 0x7F03020A;
        public static final int flow_verticalStyle = 0x7F03020B;
        public static final int flow_wrapMode = 0x7F03020C;
        public static final int font = 0x7F03020D;
        public static final int fontFamily = 0x7F03020E;
        public static final int fontProviderAuthority = 0x7F03020F;
        public static final int fontProviderCerts = 0x7F030210;
        public static final int fontProviderFetchStrategy = 0x7F030211;
        public static final int fontProviderFetchTimeout = 0x7F030212;
        public static final int fontProviderPackage = 0x7F030213;
        public static final int fontProviderQuery = 0x7F030214;
        public static final int fontProviderSystemFontFamily = 0x7F030215;
        public static final int fontStyle = 0x7F030216;
        public static final int fontVariationSettings = 0x7F030217;
        public static final int fontWeight = 0x7F030218;
        public static final int framePosition = 0x7F03021A;
        public static final int fromXDelta = 0x7F03021B;
        public static final int fromYDelta = 0x7F03021C;
        public static final int gapBetweenBars = 0x7F03021D;
        public static final int goIcon = 0x7F03021F;
        public static final int groupId = 0x7F030220;
        public static final int groupId_item_secondaryText_disengaged = 0x7F030221;
        public static final int groupId_item_show_divider = 0x7F030222;
        public static final int guidelineUseRtl = 0x7F030223;
        public static final int haeCarBg = 0x7F030224;
        public static final int hasArrowhead = 0x7F030227;
        public static final int hasDivider = 0x7F030228;
        public static final int hasListDivider = 0x7F030229;
        public static final int hasMenuIcon = 0x7F03022A;
        public static final int hasPressEffect = 0x7F03022B;
        public static final int hasSecondaryText = 0x7F03022C;
        public static final int hasShowInfoText = 0x7F03022D;
        public static final int hasTitleText = 0x7F03022E;
        public static final int headsetImage = 0x7F030230;
        public static final int height = 0x7F030231;
        public static final int hideOnContentScroll = 0x7F030238;
        public static final int hmTitleText = 0x7F03023E;
        public static final int hm_background = 0x7F03023F;
        public static final int hm_fontFamily = 0x7F030240;
        public static final int hm_gravity = 0x7F030241;
        public static final int hm_height = 0x7F030242;
        public static final int hm_margin = 0x7F030243;
        public static final int hm_padding = 0x7F030244;
        public static final int hm_textColor = 0x7F030245;
        public static final int hm_textSize = 0x7F030246;
        public static final int homeAsUpIndicator = 0x7F030247;
        public static final int homeLayout = 0x7F030248;
        public static final int hwAdvancedCardViewClickAnimationEnable = 0x7F03024B;
        public static final int hwAdvancedCardViewStyle = 0x7F03024C;
        public static final int hwAlphaIndexerListViewStyle = 0x7F03024D;
        public static final int hwArrowDirection = 0x7F03024F;
        public static final int hwArrowPosition = 0x7F030250;
        public static final int hwArrowPositionCenter = 0x7F030251;
        public static final int hwArrowStartLocation = 0x7F030252;
        public static final int hwAutoSizeMinTextSize = 0x7F030253;
        public static final int hwAutoSizeStepGranularity = 0x7F030254;
        public static final int hwAutoSizeTextType = 0x7F030255;
        public static final int hwAutoTopEnabled = 0x7F030256;
        /**
         * hwAuxiliaryEnable (0x257) and hwAuxiliaryEnabled (0x258) differ only by the final letter and
         * are distinct attributes. A value written under one name is never read through the other.
         */
        public static final int hwAuxiliaryEnable = 0x7F030257;
        public static final int hwAuxiliaryEnabled = 0x7F030258;
        public static final int hwBackground = 0x7F030259;
        public static final int hwBarAutoWidth = 0x7F03025A;
        public static final int hwBarWidth = 0x7F03025B;
        public static final int hwBgColor = 0x7F03025C;
        public static final int hwBgEndColor = 0x7F03025D;
        public static final int hwBgStartColor = 0x7F030261;
        public static final int hwBlurAlpha = 0x7F030262;
        public static final int hwBlurEffectEnable = 0x7F030263;
        public static final int hwBlurEnable = 0x7F030264;
        public static final int hwBlurOffsetX = 0x7F030265;
        public static final int hwBlurOffsetY = 0x7F030266;
        public static final int hwBlurRadius = 0x7F030267;
        public static final int hwBlurWidth = 0x7F030268;
        public static final int hwBubbleColor = 0x7F030269;
        public static final int hwBubbleIconBackground = 0x7F03026A;
        public static final int hwBubbleLayoutStyle = 0x7F03026B;
        public static final int hwBubbleRadius = 0x7F03026C;
        public static final int hwBubbleTipBg = 0x7F03026D;
        public static final int hwButtonDrawableCenterEnabled = 0x7F03026E;
        public static final int hwButtonStyle = 0x7F03026F;
        public static final int hwButtonStyleType = 0x7F030270;
        public static final int hwButtonWaitIconColor = 0x7F030271;
        public static final int hwButtonWaitIconPadding = 0x7F030272;
        public static final int hwButtonWaitIconSize = 0x7F030273;
        public static final int hwButtonWaitTextColor = 0x7F030274;
        public static final int hwButtonfocusedPathWidth = 0x7F030275;
        public static final int hwCheckBoxStyle = 0x7F030276;
        public static final int hwClickAnimationEnabled = 0x7F030277;
        public static final int hwClickEffect = 0x7F030278;
        public static final int hwClickEffectAlpha = 0x7F030279;
        public static final int hwClickEffectColor = 0x7F03027A;
        public static final int hwClickEffectCornerRadius = 0x7F03027B;
        public static final int hwClickEffectForceDoScaleAnim = 0x7F03027C;
        public static final int hwClickEffectMaxRecScale = 0x7F03027D;
        public static final int hwClickEffectMinRecScale = 0x7F03027E;
        public static final int hwClickEffectStyle = 0x7F03027F;
        public static final int hwClipToOutline = 0x7F030280;
        public static final int hwColumnEnabled = 0x7F030281;
        public static final int hwColumnType = 0x7F030282;
        public static final int hwCounterTextAppearance = 0x7F030283;
        public static final int hwCounterTextErrorColor = 0x7F030284;
        public static final int hwCounterTextStyle = 0x7F030285;
        public static final int hwCutoutMode = 0x7F030286;
        public static final int hwDisableChildrenWhenDisabled = 0x7F030287;
        public static final int hwDrawableBitmapSize = 0x7F03028B;
        public static final int hwDropDownDivider = 0x7F03028C;
        public static final int hwDropDownHorizontalOffset = 0x7F03028D;
        public static final int hwDropDownSelector = 0x7F03028E;
        public static final int hwDropDownVerticalOffset = 0x7F03028F;
        public static final int hwDropDownWidth = 0x7F030290;
        public static final int hwDynamicWidthEnabled = 0x7F030291;
        public static final int hwEditTextBg = 0x7F030292;
        public static final int hwEditTextBgWhite = 0x7F030293;
        public static final int hwEditTextStyle = 0x7F030294;
        public static final int hwErrorEnabled = 0x7F030295;
        public static final int hwErrorLinearEditBg = 0x7F030296;
        public static final int hwErrorResBg = 0x7F030297;
        public static final int hwErrorResBgWhite = 0x7F030298;
        public static final int hwErrorTextAppearance = 0x7F030299;
        public static final int hwErrorTextStyle = 0x7F03029A;
        public static final int hwEventBadgeBackgroundColor = 0x7F03029B;
        public static final int hwEventBadgeDotSize = 0x7F03029C;
        public static final int hwEventBadgeHeight = 0x7F03029D;
        public static final int hwEventBadgeMode = 0x7F03029E;
        public static final int hwEventBadgeStyle = 0x7F03029F;
        public static final int hwEventBadgeTextColor = 0x7F0302A0;
        public static final int hwEventBadgeTextMargin = 0x7F0302A1;
        public static final int hwEventBadgeTextSize = 0x7F0302A2;
        public static final int hwFillColor = 0x7F0302A3;
        public static final int hwFlickerColor = 0x7F0302A4;
        public static final int hwFlickerEnable = 0x7F0302A5;
        public static final int hwFocusGradientFocusedElevation = 0x7F0302A7;
        public static final int hwFocusGradientFocusedMaxScale = 0x7F0302A8;
        public static final int hwFocusGradientLinearLayoutStyle = 0x7F0302A9;
        public static final int hwFocusGradientNormalElevation = 0x7F0302AA;
        public static final int hwFocusedDrawable = 0x7F0302AB;
        public static final int hwFocusedElevationEnabled = 0x7F0302AC;
        public static final int hwFocusedGradientAnimEnabled = 0x7F0302AD;
        public static final int hwFocusedItemClickAnimEnabled = 0x7F0302AE;
        public static final int hwFocusedPathColor = 0x7F0302AF;
        public static final int hwFocusedPathPadding = 0x7F0302B0;
        public static final int hwFocusedScaleAnimEnabled = 0x7F0302B1;
        public static final int hwForceClipRoundCorner = 0x7F0302B2;
        public static final int hwFromXDelta = 0x7F0302B4;
        public static final int hwFromYDelta = 0x7F0302B5;
        public static final int hwHelp = 0x7F0302B8;
        public static final int hwHelpTextAppearance = 0x7F0302B9;
        public static final int hwHelpTextStyle = 0x7F0302BA;
        public static final int hwHint = 0x7F0302BB;
        public static final int hwHorizontalScrollViewStyle = 0x7F0302BC;
        public static final int hwHoveredBgDrawable = 0x7F0302BD;
        public static final int hwHoveredColor = 0x7F0302BE;
        public static final int hwHoveredDrawable = 0x7F0302BF;
        public static final int hwHoveredDrawableColor = 0x7F0302C0;
        public static final int hwHoveredZoomScale = 0x7F0302C1;
        public static final int hwIcon = 0x7F0302C2;
        public static final int hwIconTextStyle = 0x7F0302C3;
        public static final int hwImageButtonStyle = 0x7F0302C4;
        public static final int hwImageButtonWaitingIconColor = 0x7F0302C5;
        public static final int hwInactiveAlphaColor = 0x7F0302C6;
        public static final int hwIsPassword = 0x7F0302D3;
        public static final int hwLabelShadowColor = 0x7F0302D5;
        public static final int hwLabelShadowEnabled = 0x7F0302D6;
        public static final int hwLabelShadowSize = 0x7F0302D7;
        public static final int hwLayoutPadding = 0x7F0302D8;
        public static final int hwLinearEditBg = 0x7F0302DA;
        public static final int hwLinearIconBackground = 0x7F0302DB;
        public static final int hwListShadowColor = 0x7F0302DC;
        public static final int hwListShadowEnabled = 0x7F0302DD;
        public static final int hwListShadowSize = 0x7F0302DE;
        public static final int hwLowFrameLoadingDuration = 0x7F0302DF;
        public static final int hwMaxLength = 0x7F0302E0;
        public static final int hwParallaxStyle = 0x7F0302E3;
        public static final int hwPopupBackground = 0x7F0302E4;
        public static final int hwPopupBgDrawable = 0x7F0302E5;
        public static final int hwPopupPromptView = 0x7F0302E6;
        public static final int hwPopupTextColor = 0x7F0302E7;
        public static final int hwPopupTheme = 0x7F0302E8;
        public static final int hwPressedColor = 0x7F0302E9;
        public static final int hwProgressBarBackgroundRingAlpha = 0x7F0302EA;
        public static final int hwProgressBarBackgroundRingBlurRadius = 0x7F0302EB;
        public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7F0302EC;
        public static final int hwProgressBarCometRadius = 0x7F0302ED;
        public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7F0302EE;
        public static final int hwProgressBarCometTailCount = 0x7F0302EF;
        public static final int hwProgressBarCometTailRangeDegrees = 0x7F0302F0;
        public static final int hwProgressBarDimensionScaleBaseline = 0x7F0302F1;
        public static final int hwProgressBarDuration = 0x7F0302F2;
        public static final int hwProgressBarGlowingEnabled = 0x7F0302F3;
        public static final int hwProgressBarOrbitRadius = 0x7F0302F4;
        public static final int hwProgressBarRingAlpha = 0x7F0302F5;
        public static final int hwProgressBarRingBlurRadius = 0x7F0302F6;
        public static final int hwProgressBarRingRadius = 0x7F0302F7;
        public static final int hwProgressBarRingStrokeWidth = 0x7F0302F8;
        public static final int hwProgressBarRingTrackColor = 0x7F0302F9;
        public static final int hwProgressBarRingType = 0x7F0302FA;
        public static final int hwProgressBarRingWidth = 0x7F0302FB;
        public static final int hwProgressBarStyle = 0x7F0302FC;
        public static final int hwProgressBarTickWidth = 0x7F0302FD;
        public static final int hwProgressButtonBackground = 0x7F0302FE;
        public static final int hwProgressButtonBackgroundTint = 0x7F0302FF;
        public static final int hwProgressButtonBarButtonColor = 0x7F030300;
        public static final int hwProgressButtonBarMenuIconColor = 0x7F030301;
        public static final int hwProgressButtonBarMenuStyle = 0x7F030302;
        public static final int hwProgressButtonBarMenuTextColor = 0x7F030303;
        public static final int hwProgressButtonBarStyle = 0x7F030304;
        public static final int hwProgressButtonDynamicTextColor = 0x7F030305;
        public static final int hwProgressButtonIsHighlight = 0x7F030306;
        public static final int hwProgressButtonStaticTextColor = 0x7F030307;
        public static final int hwProgressButtonStrokeColor = 0x7F030308;
        public static final int hwProgressButtonStyle = 0x7F030309;
        public static final int hwProgressIndicatorBeginColor = 0x7F03030A;
        public static final int hwProgressIndicatorEndColor = 0x7F03030B;
        public static final int hwProgressIndicatorSmoothProgressEnable = 0x7F03030C;
        public static final int hwProgressIndicatorStyle = 0x7F03030D;
        public static final int hwProgressIndicatorWaitingBeginColor = 0x7F03030E;
        public static final int hwProgressIndicatorWaitingEnable = 0x7F03030F;
        public static final int hwProgressIndicatorWaitingEndColor = 0x7F030310;
        public static final int hwPrompt = 0x7F030311;
        public static final int hwRadioButtonStyle = 0x7F030312;
        public static final int hwRatingBarFocusedBgColor = 0x7F030313;
        public static final int hwRatingBarStyle = 0x7F030314;
        public static final int hwRecyclerViewFooterDecoration = 0x7F030315;
        public static final int hwRecyclerViewHeaderDecoration = 0x7F030316;
        public static final int hwRecyclerViewItemDecoration = 0x7F030317;
        public static final int hwRecyclerViewStyle = 0x7F030318;
        public static final int hwScaleLineDrawable = 0x7F030319;
        public static final int hwScrollTopEnable = 0x7F03031A;
        public static final int hwSeekBarIsSliderMode = 0x7F03031C;
        public static final int hwSeekBarStyle = 0x7F03031D;
        public static final int hwSelectedAlphaColor = 0x7F03031E;
        public static final int hwSelectedDrawable = 0x7F030320;
        public static final int hwSelectorFocusedBottom = 0x7F030321;
        public static final int hwSelectorFocusedMiddle = 0x7F030322;
        public static final int hwSelectorFocusedSingle = 0x7F030323;
        public static final int hwSelectorFocusedTop = 0x7F030324;
        public static final int hwSensitivityMode = 0x7F030325;
        public static final int hwShadowColor = 0x7F030326;
        public static final int hwShadowEnabled = 0x7F030327;
        public static final int hwShadowSize = 0x7F030328;
        public static final int hwShapeMode = 0x7F030329;
        public static final int hwShowText = 0x7F03032B;
        public static final int hwSingleTipBg = 0x7F03032C;
        public static final int hwSizeMode = 0x7F03032D;
        public static final int hwSpaceEditBg = 0x7F03032E;
        public static final int hwSpinnerStyle = 0x7F03032F;
        public static final int hwStepTextColor = 0x7F030330;
        public static final int hwStepTextSize = 0x7F030331;
        public static final int hwStick = 0x7F030332;
        public static final int hwSubTabAppearance = 0x7F030333;
        public static final int hwSubTabBarStyle = 0x7F030334;
        public static final int hwSubTabBlurColor = 0x7F030335;
        public static final int hwSubTabBlurType = 0x7F030336;
        public static final int hwSubTabFaddingEdgeColor = 0x7F030337;
        public static final int hwSubTabFunctionViewBg = 0x7F030338;
        public static final int hwSubTabIconMarginBottom = 0x7F030339;
        public static final int hwSubTabIndicatorColor = 0x7F03033A;
        public static final int hwSubTabIndicatorHeight = 0x7F03033B;
        public static final int hwSubTabIndicatorPadding = 0x7F03033C;
        public static final int hwSubTabItemActivedTextSize = 0x7F03033D;
        public static final int hwSubTabItemBg = 0x7F03033E;
        public static final int hwSubTabItemMargin = 0x7F03033F;
        public static final int hwSubTabItemMinWidth = 0x7F030340;
        public static final int hwSubTabItemPadding = 0x7F030341;
        public static final int hwSubTabItemPaddingSecondary = 0x7F030342;
        public static final int hwSubTabItemTextColor = 0x7F030343;
        public static final int hwSubTabItemTextSize = 0x7F030344;
        public static final int hwSubTabTextPaddingBottom = 0x7F030345;
        public static final int hwSupportCompactMode = 0x7F030346;
        public static final int hwSwitchStyle = 0x7F030347;
        public static final int hwText = 0x7F030348;
        public static final int hwTextCursorColor = 0x7F030349;
        public static final int hwTextViewStyle = 0x7F03034A;
        public static final int hwTipTextColor = 0x7F03034B;
        public static final int hwTipTextSize = 0x7F03034C;
        public static final int hwToXDelta = 0x7F03034D;
        public static final int hwToYDelta = 0x7F03034E;
        public static final int hwViewPagerStyle = 0x7F030350;
        public static final int hwViewPagerSupportLoop = 0x7F030351;
        public static final int hwWidgetStyle = 0x7F030352;
        public static final int icon = 0x7F030356;
        public static final int iconActivated = 0x7F030357;
        public static final int iconDefault = 0x7F030358;
        public static final int iconHeight = 0x7F03035B;
        public static final int iconTint = 0x7F03035F;
        public static final int iconTintMode = 0x7F030360;
        public static final int iconWidth = 0x7F030361;
        public static final int iconifiedByDefault = 0x7F030362;
        public static final int ifTagNotSet = 0x7F030363;
        public static final int ifTagSet = 0x7F030364;
        public static final int imageBgColor = 0x7F030365;
        public static final int imageButtonStyle = 0x7F030366;
        public static final int imageHeight = 0x7F030367;
        public static final int imagePanX = 0x7F030368;
        public static final int imagePanY = 0x7F030369;
        public static final int imageRotate = 0x7F03036A;
        public static final int imageWidth = 0x7F03036B;
        public static final int imageZoom = 0x7F03036C;
        public static final int indeterminateProgressStyle = 0x7F03036E;
        public static final int infoText = 0x7F030374;
        public static final int infoTextSize = 0x7F030375;
        public static final int initialActivityCount = 0x7F030376;
        public static final int isDialogButton = 0x7F030378;
        public static final int isLightTheme = 0x7F030379;
        public static final int isPadding = 0x7F03037B;
        public static final int isShowButton = 0x7F03037C;
        public static final int isShowIcon = 0x7F03037D;
        public static final int isShowLeftDrawable = 0x7F03037E;
        public static final int isShow_dividing = 0x7F03037F;
        public static final int isShowleftIcon = 0x7F030380;
        public static final int isShowsecondaryText = 0x7F030381;
        public static final int is_show_CheckedTextView = 0x7F030383;
        public static final int is_show_divider = 0x7F030384;
        public static final int itemName = 0x7F03038D;
        public static final int itemPadding = 0x7F03038E;
        public static final int itemValue = 0x7F03039E;
        public static final int keyPositionType = 0x7F03039F;
        public static final int lItemLeftIcon = 0x7F0303A2;
        public static final int lItemRightIcon = 0x7F0303A3;
        public static final int lItemTextPrimary = 0x7F0303A4;
        public static final int lItemTextSecondary = 0x7F0303A5;
        public static final int lStar = 0x7F0303A6;
        public static final int lastBaselineToBottomHeight = 0x7F0303AA;
        public static final int layout = 0x7F0303AB;
        public static final int layoutDescription = 0x7F0303AC;
        public static final int layoutDuringTransition = 0x7F0303AD;
        public static final int layoutManager = 0x7F0303AE;
        public static final int layout_constrainedHeight = 0x7F0303B4;
        public static final int layout_constrainedWidth = 0x7F0303B5;
        public static final int layout_constraintBaseline_creator = 0x7F0303B6;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7F0303B7;
        public static final int layout_constraintBaseline_toBottomOf = 0x7F0303B8;
        public static final int layout_constraintBaseline_toTopOf = 0x7F0303B9;
        public static final int layout_constraintBottom_creator = 0x7F0303BA;
        public static final int layout_constraintBottom_toBottomOf = 0x7F0303BB;
        public static final int layout_constraintBottom_toTopOf = 0x7F0303BC;
        public static final int layout_constraintCircle = 0x7F0303BD;
        public static final int layout_constraintCircleAngle = 0x7F0303BE;
        public static final int layout_constraintCircleRadius = 0x7F0303BF;
        public static final int layout_constraintDimensionRatio = 0x7F0303C0;
        public static final int layout_constraintEnd_toEndOf = 0x7F0303C1;
        public static final int layout_constraintEnd_toStartOf = 0x7F0303C2;
        public static final int layout_constraintGuide_begin = 0x7F0303C3;
        public static final int layout_constraintGuide_end = 0x7F0303C4;
        public static final int layout_constraintGuide_percent = 0x7F0303C5;
        public static final int layout_constraintHeight = 0x7F0303C6;
        public static final int layout_constraintHeight_default = 0x7F0303C7;
        public static final int layout_constraintHeight_max = 0x7F0303C8;
        public static final int layout_constraintHeight_min = 0x7F0303C9;
        public static final int layout_constraintHeight_percent = 0x7F0303CA;
        public static final int layout_constraintHorizontal_bias = 0x7F0303CB;
        public static final int layout_constraintHorizontal_chainStyle = 0x7F0303CC;
        public static final int layout_constraintHorizontal_weight = 0x7F0303CD;
        public static final int layout_constraintLeft_creator = 0x7F0303CE;
        public static final int layout_constraintLeft_toLeftOf = 0x7F0303CF;
        public static final int layout_constraintLeft_toRightOf = 0x7F0303D0;
        public static final int layout_constraintRight_creator = 0x7F0303D1;
        public static final int layout_constraintRight_toLeftOf = 0x7F0303D2;
        public static final int layout_constraintRight_toRightOf = 0x7F0303D3;
        public static final int layout_constraintStart_toEndOf = 0x7F0303D4;
        public static final int layout_constraintStart_toStartOf = 0x7F0303D5;
        public static final int layout_constraintTag = 0x7F0303D6;
        public static final int layout_constraintTop_creator = 0x7F0303D7;
        public static final int layout_constraintTop_toBottomOf = 0x7F0303D8;
        public static final int layout_constraintTop_toTopOf = 0x7F0303D9;
        public static final int layout_constraintVertical_bias = 0x7F0303DA;
        public static final int layout_constraintVertical_chainStyle = 0x7F0303DB;
        public static final int layout_constraintVertical_weight = 0x7F0303DC;
        public static final int layout_constraintWidth = 0x7F0303DD;
        public static final int layout_constraintWidth_default = 0x7F0303DE;
        public static final int layout_constraintWidth_max = 0x7F0303DF;
        public static final int layout_constraintWidth_min = 0x7F0303E0;
        public static final int layout_constraintWidth_percent = 0x7F0303E1;
        public static final int layout_editor_absoluteX = 0x7F0303E3;
        public static final int layout_editor_absoluteY = 0x7F0303E4;
        public static final int layout_goneMarginBaseline = 0x7F0303E5;
        public static final int layout_goneMarginBottom = 0x7F0303E6;
        public static final int layout_goneMarginEnd = 0x7F0303E7;
        public static final int layout_goneMarginLeft = 0x7F0303E8;
        public static final int layout_goneMarginRight = 0x7F0303E9;
        public static final int layout_goneMarginStart = 0x7F0303EA;
        public static final int layout_goneMarginTop = 0x7F0303EB;
        public static final int layout_marginBaseline = 0x7F0303EE;
        public static final int layout_optimizationLevel = 0x7F0303EF;
        public static final int layout_wrapBehaviorInParent = 0x7F0303F2;
        public static final int leftDrawable = 0x7F0303F3;
        /**
         * leftImage (0x3F4) and left_image (0x3F5) are likewise two separate attributes with adjacent
         * but different IDs. The same holds for leftDrawable (0x3F3).
         */
        public static final int leftImage = 0x7F0303F4;
        public static final int left_image = 0x7F0303F5;
        public static final int left_image_height = 0x7F0303F6;
        public static final int left_image_width = 0x7F0303F7;
        public static final int limitBoundsTo = 0x7F0303FE;
        public static final int lineHeight = 0x7F0303FF;
        public static final int lineVisibility = 0x7F030401;
        public static final int listChoiceBackgroundIndicator = 0x7F030403;
        public static final int listChoiceIndicatorMultipleAnimated = 0x7F030404;
        public static final int listChoiceIndicatorSingleAnimated = 0x7F030405;
        public static final int listDividerAlertDialog = 0x7F030406;
        public static final int listItemLayout = 0x7F030407;
        public static final int listLayout = 0x7F030408;
        public static final int listMenuViewStyle = 0x7F030409;
        public static final int listPopupWindowStyle = 0x7F03040A;
        public static final int listPreferredItemHeight = 0x7F03040B;
        public static final int listPreferredItemHeightLarge = 0x7F03040C;
        public static final int listPreferredItemHeightSmall = 0x7F03040D;
        public static final int listPreferredItemPaddingEnd = 0x7F03040E;
        public static final int listPreferredItemPaddingLeft = 0x7F03040F;
        public static final int listPreferredItemPaddingRight = 0x7F030410;
        public static final int listPreferredItemPaddingStart = 0x7F030411;
        public static final int loadingColorActivated = 0x7F030412;
        public static final int loadingColorDefault = 0x7F030413;
        public static final int logo = 0x7F030414;
        public static final int logoDescription = 0x7F030415;
        public static final int lottieAnimationViewStyle = 0x7F030416;
        /**
         * Prefixes such as lottie_, layout_constraint and hw are only part of the name. Every constant
         * here, whatever its prefix, carries the same 0x7F package byte and 0x03 type byte, so all of
         * them resolve within this package's resources.
         */
        public static final int lottie_autoPlay = 0x7F030417;
        public static final int lottie_cacheComposition = 0x7F030418;
        public static final int lottie_clipToCompositionBounds = 0x7F030419;
        public static final int lottie_colorFilter = 0x7F03041A;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7F03041B;
        public static final int lottie_fallbackRes = 0x7F03041C;
        public static final int lottie_fileName = 0x7F03041D;
        public static final int lottie_ignoreDisabledSystemAnimations = 0x7F03041E;
        public static final int lottie_imageAssetsFolder = 0x7F03041F;
        public static final int lottie_loop = 0x7F030420;
        public static final int lottie_progress = 0x7F030421;
        public static final int lottie_rawRes = 0x7F030422;
        public static final int lottie_renderMode = 0x7F030423;
        public static final int lottie_repeatCount = 0x7F030424;
        public static final int lottie_repeatMode = 0x7F030425;
        public static final int lottie_speed = 0x7F030426;
        public static final int lottie_url = 0x7F030427;
        public static final int margin_bottom = 0x7F030428;
        public static final int maxAcceleration = 0x7F030445;
        public static final int maxButtonHeight = 0x7F030447;
        public static final int maxHeight = 0x7F030449;
        public static final int maxProgress = 0x7F03044C;
        public static final int maxVelocity = 0x7F03044E;
        public static final int maxWidth = 0x7F03044F;
        public static final int measureWithLargestChild = 0x7F030450;
        public static final int menu = 0x7F030451;
        public static final int menuIconDrawable = 0x7F030452;
        public static final int methodName = 0x7F030453;
        public static final int minHeight = 0x7F030454;
        public static final int minProgress = 0x7F030456;
        public static final int minWidth = 0x7F030459;
        public static final int mock_diagonalsColor = 0x7F03045A;
        public static final int mock_label = 0x7F03045B;
        public static final int mock_labelBackgroundColor = 0x7F03045C;
        public static final int mock_labelColor = 0x7F03045D;
        public static final int mock_showDiagonals = 0x7F03045E;
        public static final int mock_showLabel = 0x7F03045F;
        public static final int motionDebug = 0x7F030461;
        public static final int motionEffect_alpha = 0x7F030462;
        public static final int motionEffect_end = 0x7F030463;
        public static final int motionEffect_move = 0x7F030464;
        public static final int motionEffect_start = 0x7F030465;
        public static final int motionEffect_strict = 0x7F030466;
        public static final int motionEffect_translationX = 0x7F030467;
        public static final int motionEffect_translationY = 0x7F030468;
        public static final int motionEffect_viewTransition = 0x7F030469;
        public static final int motionInterpolator = 0x7F03046A;
        public static final int motionPathRotate = 0x7F03046B;
        public static final int motionProgress = 0x7F03046C;
        public static final int motionStagger = 0x7F03046D;
        public static final int motionTarget = 0x7F03046E;
        public static final int motion_postLayoutCollision = 0x7F03046F;
        public static final int motion_triggerOnCollision = 0x7F030470;
        public static final int moveWhenScrollAtTop = 0x7F030471;
        public static final int multiChoiceItemLayout = 0x7F030472;
        public static final int multiType = 0x7F030473;
        public static final int multi_view_primacyText = 0x7F030474;
        public static final int multi_view_right_secondaryText = 0x7F030475;
        public static final int multi_view_secondaryText = 0x7F030476;
        public static final int navigaTionDrawable = 0x7F030477;
        public static final int navigationContentDescription = 0x7F030478;
        public static final int navigationIcon = 0x7F030479;
        public static final int navigationMode = 0x7F03047B;
        public static final int nestedScrollFlags = 0x7F03047D;
        public static final int nestedScrollViewStyle = 0x7F03047E;
        public static final int nile_notselect_icon = 0x7F030480;
        public static final int nile_select_icon = 0x7F030481;
        public static final int nile_select_state = 0x7F030482;
        public static final int nile_text = 0x7F030483;
        public static final int numericModifiers = 0x7F030485;
        public static final int onCross = 0x7F030486;
        public static final int onHide = 0x7F030487;
        public static final int onNegativeCross = 0x7F030488;
        public static final int onPositiveCross = 0x7F030489;
        public static final int onShow = 0x7F03048A;
        public static final int onStateTransition = 0x7F03048B;
        public static final int onTouchUp = 0x7F03048C;
        public static final int overlapAnchor = 0x7F030490;
        public static final int overlay = 0x7F030491;
        public static final int paddingBottomNoButtons = 0x7F030492;
        public static final int paddingEnd = 0x7F030494;
        public static final int paddingStart = 0x7F030497;
        public static final int paddingTopNoTitle = 0x7F030498;
        public static final int panelBackground = 0x7F030499;
        public static final int panelMenuListTheme = 0x7F03049A;
        public static final int panelMenuListWidth = 0x7F03049B;
        public static final int pathMotionArc = 0x7F0304A1;
        public static final int path_percent = 0x7F0304A2;
        public static final int percentHeight = 0x7F0304A3;
        public static final int percentWidth = 0x7F0304A4;
        public static final int percentX = 0x7F0304A5;
        public static final int percentY = 0x7F0304A6;
        public static final int perpendicularPath_percent = 0x7F0304A7;
        public static final int pfv_is_top = 0x7F0304A8;
        public static final int pivotAnchor = 0x7F0304A9;
        public static final int placeholder_emptyVisibility = 0x7F0304AD;
        public static final int polarRelativeTo = 0x7F0304AE;
        public static final int popupMenuStyle = 0x7F0304B0;
        public static final int popupTheme = 0x7F0304B1;
        public static final int popupWindowStyle = 0x7F0304B2;
        public static final int preserveIconSpacing = 0x7F0304B6;
        public static final int primaryFontFamily = 0x7F0304B8;
        public static final int primaryText = 0x7F0304B9;
        public static final int primaryTextColor = 0x7F0304BA;
        public static final int primaryTextSize = 0x7F0304BB;
        public static final int primaryTextSizeUnit = 0x7F0304BC;
        public static final int progress = 0x7F0304BD;
        public static final int progressBackColor = 0x7F0304BE;
        public static final int progressBarPadding = 0x7F0304BF;
        public static final int progressBarStyle = 0x7F0304C0;
        public static final int progressColor = 0x7F0304C1;
        public static final int progressMargin = 0x7F0304C2;
        public static final int progressWidth = 0x7F0304C3;
        public static final int proportion_height = 0x7F0304C4;
        public static final int proportion_width = 0x7F0304C5;
        public static final int quantizeMotionInterpolator = 0x7F0304C6;
        public static final int quantizeMotionPhase = 0x7F0304C7;
        public static final int quantizeMotionSteps = 0x7F0304C8;
        public static final int queryBackground = 0x7F0304C9;
        public static final int queryHint = 0x7F0304CA;
        public static final int queryPatterns = 0x7F0304CB;
        public static final int radioButtonDrawable = 0x7F0304CC;
        public static final int radioButtonStyle = 0x7F0304CD;
        public static final int radius = 0x7F0304CE;
        public static final int ratingBarStyle = 0x7F0304D0;
        public static final int ratingBarStyleIndicator = 0x7F0304D1;
        public static final int ratingBarStyleSmall = 0x7F0304D2;
        public static final int rcv_bottomLeftRadiu = 0x7F0304D3;
        public static final int rcv_bottomRightRadiu = 0x7F0304D4;
        public static final int rcv_topLeftRadiu = 0x7F0304D5;
        public static final int rcv_topRightRadiu = 0x7F0304D6;
        public static final int reactiveGuide_animateChange = 0x7F0304D7;
        public static final int reactiveGuide_applyToAllConstraintSets = 0x7F0304D8;
        public static final int reactiveGuide_applyToConstraintSet = 0x7F0304D9;
        public static final int reactiveGuide_valueId = 0x7F0304DA;
        public static final int recyclerViewStyle = 0x7F0304DB;
        public static final int region_heightLessThan = 0x7F0304DC;
        public static final int region_heightMoreThan = 0x7F0304DD;
        public static final int region_widthLessThan = 0x7F0304DE;
        public static final int region_widthMoreThan = 0x7F0304DF;
        public static final int reverseLayout = 0x7F0304E0;
        public static final int right_image = 0x7F0304E1;
        public static final int right_image_height = 0x7F0304E2;
        public static final int right_image_width = 0x7F0304E3;
        public static final int rotationCenterId = 0x7F0304E5;
        public static final int rotationX = 0x7F0304E6;
        public static final int rotationY = 0x7F0304E7;
        public static final int round = 0x7F0304E8;
        public static final int roundPercent = 0x7F0304EA;
        public static final int saturation = 0x7F0304EB;
        public static final int scaleFromTextSize = 0x7F0304EC;
        public static final int searchHintIcon = 0x7F0304F1;
        public static final int searchIcon = 0x7F0304F2;
        public static final int searchViewStyle = 0x7F0304F3;
        public static final int secondaryText = 0x7F0304F4;
        public static final int seekBarStyle = 0x7F0304F5;
        public static final int selectableItemBackground = 0x7F0304F6;
        public static final int selectableItemBackgroundBorderless = 0x7F0304F7;
        public static final int setCheckedMark = 0x7F0304FE;
        public static final int setCheckedState = 0x7F0304FF;
        public static final int setsTag = 0x7F030500;
        public static final int shortcutMatchRequired = 0x7F03050A;
        public static final int showArrow = 0x7F03050C;
        public static final int showAsAction = 0x7F03050D;
        public static final int showBackAnchor = 0x7F03050E;
        public static final int showDelete = 0x7F030510;
        public static final int showDividers = 0x7F030511;
        public static final int showPaths = 0x7F030513;
        public static final int showProgressbar = 0x7F030514;
        public static final int showText = 0x7F030515;
        public static final int showTitle = 0x7F030516;
        public static final int showTopAnchor = 0x7F030517;
        public static final int show_type = 0x7F030519;
        public static final int showmenuMore = 0x7F03051A;
        public static final int singerName = 0x7F03051C;
        public static final int singleChoiceItemLayout = 0x7F03051D;
        public static final int single_line = 0x7F030520;
        public static final int sizePercent = 0x7F030521;
        public static final int songName = 0x7F030526;
        public static final int soundingText = 0x7F030527;
        public static final int spanCount = 0x7F030528;
        public static final int spinBars = 0x7F030529;
        public static final int spinnerDropDownItemStyle = 0x7F03052A;
        public static final int spinnerStyle = 0x7F03052B;
        public static final int splitTrack = 0x7F03052C;
        public static final int springBoundary = 0x7F03052D;
        public static final int springDamping = 0x7F03052E;
        public static final int springMass = 0x7F03052F;
        public static final int springStiffness = 0x7F030530;
        public static final int springStopThreshold = 0x7F030531;
        public static final int src = 0x7F030532;
        public static final int srcCompat = 0x7F030533;
        public static final int stackFromEnd = 0x7F030534;
        public static final int staggered = 0x7F030535;
        public static final int state_above_anchor = 0x7F03053B;
        public static final int subMenuArrow = 0x7F030546;
        public static final int submitBackground = 0x7F030547;
        public static final int subtitle = 0x7F030548;
        public static final int subtitleTextAppearance = 0x7F030549;
        public static final int subtitleTextColor = 0x7F03054A;
        public static final int subtitleTextStyle = 0x7F03054B;
        public static final int suggestionRowLayout = 0x7F03054F;
        public static final int switchBtnDrawable = 0x7F030550;
        public static final int switchMinWidth = 0x7F030551;
        public static final int switchPadding = 0x7F030552;
        public static final int switchStyle = 0x7F030553;
        public static final int switchTextAppearance = 0x7F030554;
        public static final int targetId = 0x7F030570;
        public static final int telltales_tailColor = 0x7F030571;
        public static final int telltales_tailScale = 0x7F030572;
        public static final int telltales_velocityMode = 0x7F030573;
        public static final int textAllCaps = 0x7F030574;
        public static final int textAppearanceLargePopupMenu = 0x7F03057F;
        public static final int textAppearanceListItem = 0x7F030581;
        public static final int textAppearanceListItemSecondary = 0x7F030582;
        public static final int textAppearanceListItemSmall = 0x7F030583;
        public static final int textAppearancePopupMenuHeader = 0x7F030585;
        public static final int textAppearanceSearchResultSubtitle = 0x7F030586;
        public static final int textAppearanceSearchResultTitle = 0x7F030587;
        public static final int textAppearanceSmallPopupMenu = 0x7F030588;
        public static final int textBackground = 0x7F03058B;
        public static final int textBackgroundPanX = 0x7F03058C;
        public static final int textBackgroundPanY = 0x7F03058D;
        public static final int textBackgroundRotate = 0x7F03058E;
        public static final int textBackgroundZoom = 0x7F03058F;
        public static final int textColorAlertDialogListItem = 0x7F030590;
        public static final int textColorSearchUrl = 0x7F030591;
        public static final int textFillColor = 0x7F030593;
        public static final int textLayout_MarginStart = 0x7F030596;
        public static final int textLocale = 0x7F030597;
        public static final int textOutlineColor = 0x7F030598;
        public static final int textOutlineThickness = 0x7F030599;
        public static final int textPanX = 0x7F03059A;
        public static final int textPanY = 0x7F03059B;
        public static final int textureBlurFactor = 0x7F03059D;
        public static final int textureEffect = 0x7F03059E;
        public static final int textureHeight = 0x7F03059F;
        public static final int textureWidth = 0x7F0305A0;
        public static final int theme = 0x7F0305A1;
        public static final int thickness = 0x7F0305A3;
        public static final int thumbTextPadding = 0x7F0305A9;
        public static final int thumbTint = 0x7F0305AA;
        public static final int thumbTintMode = 0x7F0305AB;
        public static final int tickMark = 0x7F0305AF;
        public static final int tickMarkTint = 0x7F0305B0;
        public static final int tickMarkTintMode = 0x7F0305B1;
        public static final int tint = 0x7F0305B3;
        public static final int tintMode = 0x7F0305B4;
        public static final int title = 0x7F0305B5;
        public static final int titleMargin = 0x7F0305B7;
        public static final int titleMarginBottom = 0x7F0305B8;
        public static final int titleMarginEnd = 0x7F0305B9;
        public static final int titleMarginStart = 0x7F0305BA;
        public static final int titleMarginTop = 0x7F0305BB;
        public static final int titleMargins = 0x7F0305BC;
        public static final int titleTextAppearance = 0x7F0305BD;
        public static final int titleTextColor = 0x7F0305BE;
        public static final int titleTextStyle = 0x7F0305BF;
        public static final int toXDelta = 0x7F0305C0;
        public static final int toYDelta = 0x7F0305C1;
        public static final int toolbarNavigationButtonStyle = 0x7F0305C3;
        public static final int toolbarStyle = 0x7F0305C4;
        public static final int tooltipForegroundColor = 0x7F0305C5;
        public static final int tooltipFrameBackground = 0x7F0305C6;
        public static final int tooltipText = 0x7F0305C8;
        public static final int touchAnchorId = 0x7F0305C9;
        public static final int touchAnchorSide = 0x7F0305CA;
        public static final int touchRegionId = 0x7F0305CB;
        public static final int track = 0x7F0305CC;
        public static final int trackTint = 0x7F0305D3;
        public static final int trackTintMode = 0x7F0305D4;
        public static final int transformPivotTarget = 0x7F0305D5;
        public static final int transitionDisable = 0x7F0305D6;
        public static final int transitionEasing = 0x7F0305D7;
        public static final int transitionFlags = 0x7F0305D8;
        public static final int transitionPathRotate = 0x7F0305D9;
        public static final int triggerId = 0x7F0305DB;
        public static final int triggerReceiver = 0x7F0305DC;
        public static final int triggerSlack = 0x7F0305DD;
        public static final int ttcIndex = 0x7F0305DE;
        public static final int upDuration = 0x7F0305E0;
        public static final int viewInflaterClass = 0x7F0305E5;
        public static final int viewTransitionMode = 0x7F0305E6;
        public static final int viewTransitionOnCross = 0x7F0305E7;
        public static final int viewTransitionOnNegativeCross = 0x7F0305E8;
        public static final int viewTransitionOnPositiveCross = 0x7F0305E9;
        public static final int visibilityMode = 0x7F0305EA;
        public static final int voiceIcon = 0x7F0305EB;
        public static final int warmth = 0x7F0305EC;
        public static final int waveDecay = 0x7F0305ED;
        public static final int waveOffset = 0x7F0305EE;
        public static final int wavePeriod = 0x7F0305EF;
        public static final int wavePhase = 0x7F0305F0;
        public static final int waveShape = 0x7F0305F1;
        public static final int waveVariesBy = 0x7F0305F2;
        public static final int windowActionBar = 0x7F0305F3;
        public static final int windowActionBarOverlay = 0x7F0305F4;
        public static final int windowActionModeOverlay = 0x7F0305F5;
        public static final int windowFixedHeightMajor = 0x7F0305F6;
        public static final int windowFixedHeightMinor = 0x7F0305F7;
        public static final int windowFixedWidthMajor = 0x7F0305F8;
        public static final int windowFixedWidthMinor = 0x7F0305F9;
        public static final int windowMinWidthMajor = 0x7F0305FA;
        public static final int windowMinWidthMinor = 0x7F0305FB;
        /**
         * This is the highest entry. 0x7F0305FC has entry index 0x05FC = 5*256 + 15*16 + 12 = 1532.
         * The class declares 1054 fields, fewer than 1533, because indices skip values, so the top
         * index is not a field count. The 16-bit entry field allows indices up to 0xFFFF = 65535
         * within type 0x03.
         */
        public static final int windowNoTitle = 0x7F0305FC;

        /**
         * The private constructor, together with final on the class, means no instance or subclass can
         * exist. The class serves only as a namespace for the constants above and has no state to set
         * up.
         */
        private attr() {}
    }

    /** drawable 图片资源id */
    public static final class drawable {
        /**
         * The constructor is private and empty, and the class is final. The class only holds constants
         * and is never instantiated or subclassed.
         */
        private drawable() {
        }

        /**
         * Every field is a compile-time constant, so javac copies the number into each class that
         * reads it. If a value here changes, classes compiled earlier keep the old number until they
         * are rebuilt as well. Editing a number by hand also breaks the match with the compiled
         * resource table. A lookup with the edited id then fails with Resources.NotFoundException or
         * finds a different drawable.
         */
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;

        /**
         * The entry here is 12 (2131230732 - 2131230720), one past the field above. Adjacent fields
         * are not always adjacent entries, though.
         */
        public static final int aam_privacy_personal_list_table_style = 2131230732;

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

        public static final int accessory_battery_level_remin_emui = 2131230813;

        public static final int accessory_battery_level_remin_shape = 2131230814;

        public static final int accessory_bg_capsule_shape = 2131230815;

        public static final int accessory_bg_capsule_shape_emui = 2131230816;

        public static final int accessory_bg_capsule_shape_ink = 2131230817;

        public static final int accessory_bg_capsule_translucent = 2131230818;

        public static final int accessory_bg_card_ink = 2131230819;

        public static final int accessory_bg_nps_card = 2131230820;

        /**
         * The field above is entry 100 (2131230820) and this one is entry 104 (2131230824). No field
         * here holds 101 to 103. Never derive an id by adding an offset to a neighbour; always read
         * the named constant.
         */
        public static final int accessory_button_press_color = 2131230824;

        public static final int accessory_button_select_press = 2131230825;

        public static final int accessory_checkbox_style = 2131230826;

        public static final int accessory_checktextbox_style = 2131230827;

        public static final int accessory_common_dialog_button_click_bg = 2131230828;

        public static final int accessory_common_dialog_button_click_bg_aam = 2131230829;

        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;

        public static final int accessory_connect_anim = 2131230831;

        public static final int accessory_dialog_btn_bg = 2131230832;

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

        /**
         * The entry jumps from 126 (2131230846) to 141 (2131230861). The values rise from top to
         * bottom but are not contiguous.
         */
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

        public static final int audionearby_default = 2131230877;

        public static final int audionearby_default_ink = 2131230878;

        public static final int audionearby_diva_detect = 2131230879;

        public static final int audionearby_diva_fail = 2131230880;

        public static final int audionearby_dove_detect = 2131230881;

        public static final int audionearby_dove_fail = 2131230882;

        public static final int audionearby_fijlite_connect_fail = 2131230883;

        public static final int audionearby_fijlite_detect = 2131230884;

        public static final int audionearby_hero_connect_fail = 2131230885;

        public static final int audionearby_hero_detect = 2131230886;

        public static final int audionearby_honey_detect = 2131230887;

        public static final int audionearby_honey_fail = 2131230888;

        public static final int audionearby_kila_detect = 2131230889;

        public static final int audionearby_kila_fail = 2131230890;

        public static final int audionearby_lipstick_detect = 2131230891;

        public static final int audionearby_lipstick_fail = 2131230892;

        public static final int audionearby_m1_connect_fail = 2131230893;

        public static final int audionearby_m1_detect = 2131230894;

        public static final int audionearby_oranger_detect = 2131230895;

        public static final int audionearby_oranger_fail = 2131230896;

        public static final int audionearby_orca_detect = 2131230897;

        public static final int audionearby_orca_fail = 2131230898;

        public static final int audionearby_piano_connect_fail = 2131230899;

        public static final int audionearby_piano_detect = 2131230900;

        public static final int audionearby_puffer_detect = 2131230901;

        public static final int audionearby_puffer_fail = 2131230902;

        public static final int audionearby_rhein_detect = 2131230903;

        public static final int audionearby_saga_detect = 2131230904;

        public static final int audionearby_saga_fail = 2131230905;

        public static final int audionearby_saga_find = 2131230906;

        public static final int audionearby_ulc_connect_fail = 2131230907;

        public static final int audionearby_ulc_detect = 2131230908;

        public static final int audiosdk_bg_error = 2131230909;

        public static final int audiosdk_circle_point = 2131230910;

        public static final int base_anim_connect = 2131230913;

        public static final int base_bg_btn_grey = 2131230914;

        public static final int base_bg_capsule_card_shadow = 2131230915;

        public static final int base_bg_custom_dialog = 2131230916;

        public static final int base_bg_custom_dialog_emui = 2131230917;

        public static final int base_bg_down_complete_btn = 2131230918;

        public static final int base_bg_down_icon_bg = 2131230919;

        public static final int base_bg_down_update_btn = 2131230920;

        public static final int base_bg_float_window_dialog = 2131230921;

        public static final int base_bg_progress_horizontal = 2131230923;

        public static final int base_bg_progress_hub = 2131230924;

        public static final int base_bg_seek_bar = 2131230925;

        public static final int base_bg_selector_main_label = 2131230926;

        public static final int base_bg_shape_card = 2131230928;

        public static final int base_bg_thumb = 2131230929;

        public static final int base_bg_toast_new = 2131230930;

        public static final int base_edittext_focused = 2131230931;

        public static final int base_edittext_normal = 2131230932;

        public static final int base_edittext_selector = 2131230933;

        public static final int base_genesis_bg_down_update_btn = 2131230934;

        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;

        public static final int base_genesis_bg_down_update_btn_red = 2131230936;

        public static final int base_gesture_entry_bg = 2131230937;

        public static final int base_gesture_entry_bg_aam = 2131230938;

        public static final int base_hm_bg_down_complete_btn = 2131230939;

        public static final int base_hm_gesture_entry_bg = 2131230940;

        public static final int base_image_bg_shape = 2131230941;

        public static final int base_style_blue_radio_btn_selector = 2131230942;

        public static final int base_style_checkbox_square = 2131230943;

        public static final int base_style_hwradiobutton_emui_v21 = 2131230944;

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

        public static final int bg_toast = 2131230981;

        public static final int btn_checkbox_checked_mtrl = 2131230982;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;

        public static final int btn_checkbox_unchecked_mtrl = 2131230984;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;

        public static final int btn_radio_off_mtrl = 2131230986;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;

        public static final int btn_radio_on_mtrl = 2131230988;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;

        public static final int button_press = 2131230990;

        public static final int button_text_color = 2131230991;

        /**
         * The field name is the resource entry name and must keep its exact spelling. If it is
         * respelled here alone, every reference to the constant stops compiling.
         */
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

        public static final int exception_card_bg = 2131231083;

        public static final int exclamation_mark_vector = 2131231084;

        /**
         * The entry jumps from 364 (2131231084) to 452 (2131231172). This is the widest step so far,
         * and it follows the same rule: no arithmetic between ids.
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

        public static final int hm_vector_drawable_ic_recorder = 2131231314;

        public static final int hm_vector_drawable_ic_volume = 2131231315;

        public static final int huawei_dark_header = 2131231316;

        public static final int huawei_white_header = 2131231317;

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

        public static final int hwcheckbox_off_11 = 2131231495;

        public static final int hwcheckbox_off_dark_large = 2131231496;

        public static final int hwcheckbox_off_dark_normal = 2131231497;

        public static final int hwcheckbox_off_dark_small = 2131231498;

        public static final int hwcheckbox_off_disable_11 = 2131231499;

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

        public static final int hwcheckbox_on_11 = 2131231551;

        public static final int hwcheckbox_on_dark_large = 2131231552;

        public static final int hwcheckbox_on_dark_normal = 2131231553;

        public static final int hwcheckbox_on_dark_small = 2131231554;

        public static final int hwcheckbox_on_disable_11 = 2131231555;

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

        public static final int hwcheckbox_selector_emui_11 = 2131231598;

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

        public static final int hwcheckbox_selector_ink = 2131231617;

        public static final int hwcheckbox_selector_normal_audio = 2131231618;

        public static final int hwcheckbox_vector_off_disable_ink = 2131231619;

        public static final int hwcheckbox_vector_off_disable_large = 2131231620;

        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;

        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;

        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;

        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;

        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;

        public static final int hwcheckbox_vector_off_disable_small = 2131231626;

        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;

        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;

        public static final int hwcheckbox_vector_off_ink = 2131231629;

        public static final int hwcheckbox_vector_off_large = 2131231630;

        public static final int hwcheckbox_vector_off_large_dark = 2131231631;

        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;

        public static final int hwcheckbox_vector_off_normal = 2131231633;

        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;

        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;

        public static final int hwcheckbox_vector_off_small = 2131231636;

        public static final int hwcheckbox_vector_off_small_dark = 2131231637;

        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;

        public static final int hwcheckbox_vector_on_disable_ink = 2131231639;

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

        public static final int hwcheckbox_vector_on_ink = 2131231650;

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

        public static final int hwradiobutton_off_11 = 2131231862;

        public static final int hwradiobutton_off_dark = 2131231863;

        public static final int hwradiobutton_off_disable = 2131231864;

        public static final int hwradiobutton_off_disable_11 = 2131231865;

        public static final int hwradiobutton_off_disable_dark = 2131231866;

        public static final int hwradiobutton_off_disable_focused = 2131231867;

        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;

        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;

        public static final int hwradiobutton_off_disable_ink = 2131231870;

        public static final int hwradiobutton_off_disable_translucent = 2131231871;

        public static final int hwradiobutton_off_focused = 2131231872;

        public static final int hwradiobutton_off_focused_dark = 2131231873;

        public static final int hwradiobutton_off_focused_translucent = 2131231874;

        public static final int hwradiobutton_off_hover = 2131231875;

        public static final int hwradiobutton_off_hover_dark = 2131231876;

        public static final int hwradiobutton_off_hover_translucent = 2131231877;

        public static final int hwradiobutton_off_ink = 2131231878;

        public static final int hwradiobutton_off_translucent = 2131231879;

        public static final int hwradiobutton_on = 2131231880;

        public static final int hwradiobutton_on2off = 2131231881;

        public static final int hwradiobutton_on2off_dark = 2131231882;

        public static final int hwradiobutton_on2off_translucent = 2131231883;

        public static final int hwradiobutton_on_11 = 2131231884;

        public static final int hwradiobutton_on_dark = 2131231885;

        public static final int hwradiobutton_on_disable = 2131231886;

        public static final int hwradiobutton_on_disable_11 = 2131231887;

        public static final int hwradiobutton_on_disable_dark = 2131231888;

        public static final int hwradiobutton_on_disable_focused = 2131231889;

        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;

        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;

        public static final int hwradiobutton_on_disable_ink = 2131231892;

        public static final int hwradiobutton_on_disable_translucent = 2131231893;

        public static final int hwradiobutton_on_focused = 2131231894;

        public static final int hwradiobutton_on_focused_dark = 2131231895;

        public static final int hwradiobutton_on_focused_translucent = 2131231896;

        public static final int hwradiobutton_on_hover = 2131231897;

        public static final int hwradiobutton_on_hover_dark = 2131231898;

        public static final int hwradiobutton_on_hover_translucent = 2131231899;

        public static final int hwradiobutton_on_ink = 2131231900;

        public static final int hwradiobutton_on_translucent = 2131231901;

        public static final int hwradiobutton_selector_emui = 2131231902;

        public static final int hwradiobutton_selector_emui_11 = 2131231903;

        public static final int hwradiobutton_selector_emui_dark = 2131231904;

        public static final int hwradiobutton_selector_emui_translucent = 2131231905;

        public static final int hwradiobutton_selector_ink = 2131231906;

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

        public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131231919;

        public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131231920;

        public static final int hwratingbar_emui = 2131231921;

        public static final int hwratingbar_full_emui = 2131231922;

        public static final int hwratingbar_rate_star_big_off_emui = 2131231923;

        public static final int hwratingbar_rate_star_big_on_emui = 2131231924;

        public static final int hwratingbar_rate_star_small_off_emui = 2131231925;

        public static final int hwratingbar_rate_star_small_on_emui = 2131231926;

        public static final int hwratingbar_small_emui = 2131231927;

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

        public static final int hwswitch_bg_disabled_ink = 2131232041;

        public static final int hwswitch_bg_off_disabled_ink = 2131232042;

        public static final int hwswitch_bg_off_emui = 2131232043;

        public static final int hwswitch_bg_off_emui_dark = 2131232044;

        public static final int hwswitch_bg_off_emui_translucent = 2131232045;

        public static final int hwswitch_bg_on_disabled_emui = 2131232046;

        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;

        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;

        public static final int hwswitch_bg_on_disabled_ink = 2131232049;

        public static final int hwswitch_bg_on_emui = 2131232050;

        public static final int hwswitch_bg_on_emui_11 = 2131232051;

        public static final int hwswitch_bg_on_emui_dark = 2131232052;

        public static final int hwswitch_bg_on_emui_translucent = 2131232053;

        public static final int hwswitch_bg_on_ink = 2131232054;

        public static final int hwswitch_checked_bg = 2131232055;

        public static final int hwswitch_checked_bg_dark = 2131232056;

        public static final int hwswitch_checked_bg_translucent = 2131232057;

        public static final int hwswitch_checked_disabled_emui = 2131232058;

        /**
         * This name is spelled differently from hwswitch_checked_disabled_emui above it, and it is a
         * separate constant with its own id. Keep the spelling as it stands; references must use this
         * exact name.
         */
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

        public static final int hwswitch_selector_thumb_ink = 2131232072;

        public static final int hwswitch_selector_track_emui = 2131232073;

        public static final int hwswitch_selector_track_emui_11 = 2131232074;

        public static final int hwswitch_selector_track_emui_17 = 2131232075;

        public static final int hwswitch_selector_track_emui_dark = 2131232076;

        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;

        public static final int hwswitch_selector_track_emui_translucent = 2131232078;

        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;

        public static final int hwswitch_selector_track_ink = 2131232080;

        public static final int hwswitch_thumb = 2131232081;

        public static final int hwswitch_thumb_dark = 2131232082;

        public static final int hwswitch_thumb_disable_dark = 2131232083;

        public static final int hwswitch_thumb_disable_emui = 2131232084;

        public static final int hwswitch_thumb_disable_translucent = 2131232085;

        public static final int hwswitch_thumb_emui = 2131232086;

        public static final int hwswitch_thumb_emui_disable = 2131232087;

        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;

        public static final int hwswitch_thumb_on_ink = 2131232089;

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

        public static final int ic_audio_spatial_mode_cinema = 2131232115;

        public static final int ic_audio_spatial_mode_concert = 2131232116;

        public static final int ic_audio_spatial_mode_default = 2131232117;

        public static final int ic_audio_spatial_mode_theatre = 2131232118;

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

        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 2131232168;

        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 2131232169;

        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 2131232170;

        public static final int ic_device_battery = 2131232171;

        public static final int ic_device_battery_charging = 2131232174;

        public static final int ic_device_battery_charging_tws = 2131232175;

        public static final int ic_device_battery_earphone_case01 = 2131232176;

        public static final int ic_device_battery_earphone_case02 = 2131232177;

        public static final int ic_device_battery_earphone_double = 2131232178;

        public static final int ic_device_battery_earphone_left = 2131232179;

        public static final int ic_device_battery_earphone_right = 2131232180;

        public static final int ic_device_earphone_bluetooth_connect_success = 2131232182;

        public static final int ic_device_earphone_bluetooth_connect_success_pad = 2131232183;

        public static final int ic_device_earphone_bluetooth_connecting = 2131232184;

        public static final int ic_device_earphone_bluetooth_connecting_pad = 2131232185;

        public static final int ic_device_earphone_dove = 2131232186;

        public static final int ic_device_earphone_hero = 2131232190;

        public static final int ic_device_earphone_honey = 2131232194;

        public static final int ic_device_earphone_mermaid = 2131232198;

        public static final int ic_device_earphone_mermaid_filled = 2131232199;

        public static final int ic_device_earphone_nile = 2131232203;

        public static final int ic_device_earphone_otter = 2131232207;

        public static final int ic_device_earphone_otter_filled = 2131232208;

        public static final int ic_device_earphone_rhein = 2131232209;

        public static final int ic_device_earphone_roc = 2131232210;

        public static final int ic_device_earphone_saga = 2131232211;

        public static final int ic_device_glass = 2131232212;

        public static final int ic_device_glass_filled = 2131232213;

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

        public static final int ic_menu_more_hm = 2131232247;

        public static final int ic_nb_tile = 2131232253;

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

        public static final int ic_public_reset = 2131232309;

        public static final int ic_public_ring_audio = 2131232310;

        public static final int ic_public_search = 2131232311;

        public static final int ic_public_settings = 2131232312;

        public static final int ic_public_upgrade = 2131232317;

        public static final int ic_public_view_list_filled = 2131232318;

        public static final int ic_question_title_card_positive = 2131232319;

        public static final int ic_quickstart = 2131232320;

        public static final int ic_reboke = 2131232322;

        public static final int ic_right_arrow = 2131232326;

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

        public static final int icon_settings = 2131232388;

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

        public static final int roc_icon_quickstart_new = 2131232499;

        public static final int roc_icon_quickstart_new_hm = 2131232500;

        public static final int selector_arrow_card_bg = 2131232508;

        public static final int selector_card_bg = 2131232509;

        public static final int selector_card_bg_transparent = 2131232510;

        public static final int selector_card_bg_witch_4_margin = 2131232511;

        public static final int selector_item_background = 2131232512;

        public static final int selector_text_button_background = 2131232514;

        public static final int service_card_shap = 2131232515;

        public static final int shadow_capsule = 2131232516;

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

        public static final int star_focused_bkg = 2131232542;

        public static final int star_hovered_bkg = 2131232543;

        public static final int test_level_drawable = 2131232546;

        public static final int tips_message_card_bg = 2131232547;

        public static final int tooltip_frame_dark = 2131232548;

        public static final int tooltip_frame_light = 2131232549;

        public static final int triangle_icon = 2131232551;

        public static final int vector_drawable_ic_battery_l = 2131232558;

        public static final int vector_drawable_ic_battery_r = 2131232559;

        public static final int vector_drawable_ic_noise_awareness = 2131232560;

        public static final int vector_drawable_ic_noise_awareness_activated = 2131232561;

        public static final int vector_drawable_ic_noise_cancellation = 2131232562;

        public static final int vector_drawable_ic_noise_cancellation_activated = 2131232563;

        public static final int vector_drawable_ic_noise_off = 2131232564;

        public static final int vector_drawable_ic_noise_off_activated = 2131232565;

        public static final int vector_drawable_ic_noise_smart = 2131232566;

        public static final int vector_drawable_ic_noise_smart_activated = 2131232567;

        public static final int vector_drawable_ic_recorder = 2131232568;

        public static final int vector_drawable_ic_recorder_low = 2131232569;

        public static final int vector_drawable_ic_volume = 2131232570;

        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;

        /**
         * This is the largest value, 2131232576, which is entry 1856 (0x0740). All entries in this
         * class fit well inside the 16-bit entry field, whose limit is 65535.
         */
        public static final int walrus_touchsettings_tips = 2131232576;
    }
}
