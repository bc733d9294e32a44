package com.huawei.provider;

public final class R {
    private R() {
    }

    /**
     * Attribute resource IDs for this package, one int per attribute. Every value has the same upper
     * 16 bits, 0x7f04. In the Android resource ID layout that is package byte 0x7f and type byte 0x04,
     * with the entry index in the low 16 bits. Each field is a static final int set from a literal, so
     * Java compiles it into every class that reads it. Changing a value here does not reach classes
     * already built against the old one; they keep the old number until they are rebuilt. The numbers
     * must also match the resource table packaged with the app, or lookups will resolve to a different
     * attribute or to none.
     */
    public static final class attr {
        /**
         * Declaration order is case-sensitive name order, with uppercase-initial names ahead of all
         * lowercase ones, and values rise strictly with that order. This name and
         * accessory_autoSizeMinTextSize-style names are separate attributes. Compare
         * AccessoryAutoSizeMinTextSize here with the accessory_ group that starts at 0x7f040007.
         */
        public static final int AccessoryAutoSizeMinTextSize = 0x7f040000;
        public static final int AccessoryAutoSizeStepGranularity = 0x7f040001;
        /**
         * AutoSizeMinTextSize (0x7f040002), autoSizeMinTextSize (0x7f040083) and hwAutoSizeMinTextSize
         * (0x7f040253) are three distinct IDs. Names that differ only in case or prefix are not
         * aliases, and reading one never yields the value set under another.
         */
        public static final int AutoSizeMinTextSize = 0x7f040002;
        /**
         * Same case rule as above: AutoSizeStepGranularity (0x7f040003) and autoSizeStepGranularity
         * (0x7f040085) are different attributes.
         */
        public static final int AutoSizeStepGranularity = 0x7f040003;
        /**
         * IntelligentLineVisibility (0x7f040004) and lineVisibility (0x7f040401) are unrelated IDs
         * despite the shared suffix.
         */
        public static final int IntelligentLineVisibility = 0x7f040004;
        /**
         * SharedValue and SharedValueId are adjacent (0x7f040005, 0x7f040006) but separate. Adjacency
         * in value carries no pairing that code can rely on.
         */
        public static final int SharedValue = 0x7f040005;
        public static final int SharedValueId = 0x7f040006;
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
        /**
         * accessory_defaultState (0x7f040019) and the plain defaultState (0x7f040194) are distinct;
         * the prefix is part of the identity.
         */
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
         * The entry numbers are not contiguous: actionProviderClass is 0x7f04004f and this one is
         * 0x7f040051. Deriving one ID from another by adding an offset, or looping over a range of
         * values, can land on a number that has no constant here.
         */
        public static final int actionViewClass = 0x7f040051;
        public static final int activityChooserViewStyle = 0x7f040052;
        public static final int alertDialogButtonGroupStyle = 0x7f040054;
        public static final int alertDialogCenterButtons = 0x7f040055;
        public static final int alertDialogStyle = 0x7f040056;
        public static final int alertDialogTheme = 0x7f040057;
        public static final int allowStacking = 0x7f040058;
        /**
         * This alpha is the app-level attribute 0x7f040059, not the platform one. Platform attributes
         * sit in package byte 0x01, so this ID never equals android.R.attr.alpha, and using one where
         * the other is expected reads a different attribute. The same holds for background, color,
         * elevation, icon, title, theme, src and the other names that repeat platform attribute names.
         */
        public static final int alpha = 0x7f040059;
        public static final int alphabeticModifiers = 0x7f04005a;
        public static final int altSrc = 0x7f04005b;
        public static final int anchorBottomSrc = 0x7f04005c;
        public static final int anchorSrc = 0x7f04005d;
        public static final int anchorTopSrc = 0x7f04005e;
        public static final int anchorX = 0x7f04005f;
        public static final int anchorXBack = 0x7f040060;
        public static final int anchorY = 0x7f040061;
        public static final int anchorYBack = 0x7f040062;
        public static final int animateCircleAngleTo = 0x7f040063;
        public static final int animateRelativeTo = 0x7f040064;
        public static final int apngRes = 0x7f040066;
        public static final int applyMotionScene = 0x7f040068;
        public static final int arcMode = 0x7f040069;
        public static final int arrowHeadLength = 0x7f04006a;
        public static final int arrowShaftLength = 0x7f04006b;
        public static final int attributeName = 0x7f04006c;
        public static final int audioImageHeight = 0x7f04006d;
        public static final int audioImageWidth = 0x7f04006e;
        public static final int audioapp_cardView_primacyText = 0x7f040079;
        public static final int audioapp_cardView_primacyText_color = 0x7f04007a;
        public static final int audioapp_cardView_primacyText_fontFamily = 0x7f04007b;
        public static final int audioapp_cardView_primacyText_size = 0x7f04007c;
        public static final int audioapp_cardView_secondaryText = 0x7f04007d;
        public static final int audioapp_cardView_secondaryText_color = 0x7f04007e;
        public static final int audioapp_cardView_secondaryText_size = 0x7f04007f;
        public static final int autoCompleteMode = 0x7f040080;
        public static final int autoCompleteTextViewStyle = 0x7f040081;
        public static final int autoSizeMaxTextSize = 0x7f040082;
        /**
         * Lowercase counterpart of AutoSizeMinTextSize above; both IDs exist at once and are not
         * interchangeable.
         */
        public static final int autoSizeMinTextSize = 0x7f040083;
        public static final int autoSizePresetSizes = 0x7f040084;
        public static final int autoSizeStepGranularity = 0x7f040085;
        public static final int autoSizeTextType = 0x7f040086;
        public static final int autoTransition = 0x7f040087;
        /**
         * App-package background, 0x7f040088. Platform background uses a 0x01-prefixed ID, so the two
         * never compare equal.
         */
        public static final int background = 0x7f040088;
        public static final int backgroundSplit = 0x7f04008f;
        public static final int backgroundStacked = 0x7f040090;
        public static final int backgroundTint = 0x7f040091;
        public static final int backgroundTintMode = 0x7f040092;
        public static final int barLength = 0x7f040098;
        public static final int barrierAllowsGoneWidgets = 0x7f040099;
        public static final int barrierDirection = 0x7f04009a;
        public static final int barrierMargin = 0x7f04009b;
        public static final int bgColorActivated = 0x7f0400a7;
        public static final int bgColorDefault = 0x7f0400a8;
        public static final int bigData = 0x7f0400a9;
        public static final int bigDataIncrement = 0x7f0400aa;
        public static final int blendSrc = 0x7f0400ab;
        public static final int borderRound = 0x7f0400ac;
        public static final int borderRoundPercent = 0x7f0400ad;
        public static final int borderlessButtonStyle = 0x7f0400af;
        public static final int bottom_image = 0x7f0400b4;
        public static final int bottom_image_height = 0x7f0400b5;
        public static final int bottom_image_width = 0x7f0400b6;
        public static final int brightness = 0x7f0400c2;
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
        public static final int carousel_backwardTransition = 0x7f0400dd;
        public static final int carousel_emptyViewsBehavior = 0x7f0400de;
        public static final int carousel_firstView = 0x7f0400df;
        public static final int carousel_forwardTransition = 0x7f0400e0;
        public static final int carousel_infinite = 0x7f0400e1;
        public static final int carousel_nextState = 0x7f0400e2;
        public static final int carousel_previousState = 0x7f0400e3;
        public static final int carousel_touchUpMode = 0x7f0400e4;
        public static final int carousel_touchUp_dampeningFactor = 0x7f0400e5;
        public static final int carousel_touchUp_velocityThreshold = 0x7f0400e6;
        public static final int chainUseRtl = 0x7f0400e7;
        public static final int checkBoxDrawable = 0x7f0400e8;
        public static final int checkBox_is_left = 0x7f0400e9;
        public static final int checkMarkCompat = 0x7f0400ea;
        public static final int checkMarkTint = 0x7f0400eb;
        public static final int checkMarkTintMode = 0x7f0400ec;
        /**
         * check_id (0x7f0400ed) and checked_id (0x7f0400fc) differ by two letters and fifteen entries.
         * Both are valid ints, so picking the wrong one compiles and runs and only the read value
         * differs.
         */
        public static final int check_id = 0x7f0400ed;
        public static final int check_name = 0x7f0400ee;
        public static final int check_state = 0x7f0400ef;
        public static final int check_sub_name = 0x7f0400f0;
        public static final int checkboxStyle = 0x7f0400f1;
        /**
         * checked (0x7f0400f2) is its own attribute, separate from check_state, setCheckedState and
         * checkedTextViewStyle.
         */
        public static final int checked = 0x7f0400f2;
        public static final int checkedTextViewStyle = 0x7f0400fb;
        public static final int checked_id = 0x7f0400fc;
        public static final int circleRadius = 0x7f040111;
        public static final int circularflow_angles = 0x7f040113;
        public static final int circularflow_defaultAngle = 0x7f040114;
        public static final int circularflow_defaultRadius = 0x7f040115;
        public static final int circularflow_radiusInDP = 0x7f040116;
        public static final int circularflow_viewCenter = 0x7f040117;
        public static final int clearsTag = 0x7f040118;
        public static final int clickAction = 0x7f040119;
        public static final int clickable = 0x7f04011a;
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
        public static final int constraintRotate = 0x7f040145;
        public static final int constraintSet = 0x7f040146;
        public static final int constraintSetEnd = 0x7f040147;
        public static final int constraintSetStart = 0x7f040148;
        public static final int constraint_referenced_ids = 0x7f040149;
        public static final int constraint_referenced_tags = 0x7f04014a;
        public static final int constraints = 0x7f04014b;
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
        public static final int contrast = 0x7f04015c;
        public static final int controlBackground = 0x7f04015d;
        public static final int cornerRadius = 0x7f040164;
        public static final int crossfade = 0x7f040170;
        public static final int currentState = 0x7f040172;
        public static final int curveFit = 0x7f040173;
        public static final int customBoolean = 0x7f040174;
        public static final int customColorDrawableValue = 0x7f040175;
        public static final int customColorValue = 0x7f040176;
        public static final int customDimension = 0x7f040177;
        public static final int customFloatValue = 0x7f040178;
        public static final int customIntegerValue = 0x7f04017a;
        public static final int customNavigationLayout = 0x7f04017b;
        public static final int customPixelDimension = 0x7f04017c;
        public static final int customReference = 0x7f04017d;
        public static final int customStringValue = 0x7f04017e;
        public static final int custom_view_dividing_line = 0x7f04017f;
        public static final int custom_view_lastText = 0x7f040180;
        public static final int custom_view_primacyText = 0x7f040181;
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
        /**
         * cutoutMode (0x7f04018c) and hwCutoutMode (0x7f040286) are separate attributes.
         */
        public static final int cutoutMode = 0x7f04018c;
        public static final int defaultDuration = 0x7f040192;
        public static final int defaultQueryHint = 0x7f040193;
        public static final int defaultState = 0x7f040194;
        public static final int deltaPolarAngle = 0x7f040195;
        public static final int deltaPolarRadius = 0x7f040196;
        public static final int deriveConstraintsFrom = 0x7f040197;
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
        public static final int dragDirection = 0x7f0401a5;
        public static final int dragScale = 0x7f0401a6;
        public static final int dragThreshold = 0x7f0401a7;
        public static final int drawPath = 0x7f0401a8;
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
        /**
         * duration (0x7f0401b5) is distinct from defaultDuration, upDuration, hwProgressBarDuration
         * and customtablayout_duration.
         */
        public static final int duration = 0x7f0401b5;
        public static final int editTextBackground = 0x7f0401b6;
        public static final int editTextColor = 0x7f0401b7;
        public static final int editTextStyle = 0x7f0401b8;
        public static final int elevation = 0x7f0401b9;
        public static final int emojiCompatEnabled = 0x7f0401bc;
        public static final int enabledText = 0x7f0401be;
        public static final int exampleColor = 0x7f0401d0;
        public static final int exampleDrawable = 0x7f0401d1;
        public static final int exceptionBackgroudColor = 0x7f0401d2;
        public static final int exceptionText = 0x7f0401d3;
        public static final int exceptionTextColor = 0x7f0401d4;
        public static final int expandActivityOverflowButtonDrawable = 0x7f0401d5;
        public static final int fastScrollEnabled = 0x7f0401e8;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401e9;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401ea;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401eb;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401ec;
        public static final int fillColor = 0x7f0401f0;
        public static final int firstBaselineToTopHeight = 0x7f0401f7;
        public static final int flow_firstHorizontalBias = 0x7f0401fa;
        public static final int flow_firstHorizontalStyle = 0x7f0401fb;
        public static final int flow_firstVerticalBias = 0x7f0401fc;
        public static final int flow_firstVerticalStyle = 0x7f0401fd;
        public static final int flow_horizontalAlign = 0x7f0401fe;
        public static final int flow_horizontalBias = 0x7f0401ff;
        public static final int flow_horizontalGap = 0x7f040200;
        public static final int flow_horizontalStyle = 0x7f040201;
        public static final int flow_lastHorizontalBias = 0x7f040202;
        public static final int flow_lastHorizontalStyle = 0x7f040203;
        public static final int flow_lastVerticalBias = 0x7f040204;
        public static final int flow_lastVerticalStyle = 0x7f040205;
        public static final int flow_maxElementsWrap = 0x7f040206;
        public static final int flow_padding = 0x7f040207;
        public static final int flow_verticalAlign = 0x7f040208;
        public static final int flow_verticalBias = 0x7f040209;
        public static final int flow_verticalGap = 0x7f04020a;
        public static final int flow_verticalStyle = 0x7f04020b;
        public static final int flow_wrapMode = 0x7f04020c;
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
        public static final int framePosition = 0x7f04021a;
        /**
         * fromXDelta (0x7f04021b) and hwFromXDelta (0x7f0402b4) are separate, as are fromYDelta and
         * hwFromYDelta. The same split applies to toXDelta/hwToXDelta and toYDelta/hwToYDelta.
         */
        public static final int fromXDelta = 0x7f04021b;
        public static final int fromYDelta = 0x7f04021c;
        public static final int gapBetweenBars = 0x7f04021d;
        public static final int goIcon = 0x7f04021f;
        public static final int groupId = 0x7f040220;
        public static final int groupId_item_secondaryText_disengaged = 0x7f040221;
        public static final int groupId_item_show_divider = 0x7f040222;
        public static final int guidelineUseRtl = 0x7f040223;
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
        public static final int hm_background = 0x7f04023f;
        public static final int hm_fontFamily = 0x7f040240;
        public static final int hm_gravity = 0x7f040241;
        public static final int hm_height = 0x7f040242;
        public static final int hm_margin = 0x7f040243;
        public static final int hm_padding = 0x7f040244;
        public static final int hm_textColor = 0x7f040245;
        public static final int hm_textSize = 0x7f040246;
        public static final int homeAsUpIndicator = 0x7f040247;
        public static final int homeLayout = 0x7f040248;
        public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f04024b;
        public static final int hwAdvancedCardViewStyle = 0x7f04024c;
        public static final int hwAlphaIndexerListViewStyle = 0x7f04024d;
        public static final int hwArrowDirection = 0x7f04024f;
        public static final int hwArrowPosition = 0x7f040250;
        public static final int hwArrowPositionCenter = 0x7f040251;
        public static final int hwArrowStartLocation = 0x7f040252;
        public static final int hwAutoSizeMinTextSize = 0x7f040253;
        public static final int hwAutoSizeStepGranularity = 0x7f040254;
        public static final int hwAutoSizeTextType = 0x7f040255;
        public static final int hwAutoTopEnabled = 0x7f040256;
        /**
         * hwAuxiliaryEnable (0x7f040257) and hwAuxiliaryEnabled (0x7f040258) differ only by the
         * trailing letter and are two attributes. A swap between them raises no error.
         */
        public static final int hwAuxiliaryEnable = 0x7f040257;
        public static final int hwAuxiliaryEnabled = 0x7f040258;
        public static final int hwBackground = 0x7f040259;
        public static final int hwBarAutoWidth = 0x7f04025a;
        public static final int hwBarWidth = 0x7f04025b;
        public static final int hwBgColor = 0x7f04025c;
        public static final int hwBgEndColor = 0x7f04025d;
        public static final int hwBgStartColor = 0x7f040261;
        public static final int hwBlurAlpha = 0x7f040262;
        /**
         * hwBlurEffectEnable (0x7f040263) and hwBlurEnable (0x7f040264) are adjacent but distinct.
         */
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
        public static final int hwButtonDrawableCenterEnabled = 0x7f04026e;
        public static final int hwButtonStyle = 0x7f04026f;
        public static final int hwButtonStyleType = 0x7f040270;
        public static final int hwButtonWaitIconColor = 0x7f040271;
        public static final int hwButtonWaitIconPadding = 0x7f040272;
        public static final int hwButtonWaitIconSize = 0x7f040273;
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
        public static final int hwRatingBarFocusedBgColor = 0x7f040313;
        public static final int hwRatingBarStyle = 0x7f040314;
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
        public static final int hwSubTabIndicatorPadding = 0x7f04033c;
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
        public static final int hwid_button_theme = 0x7f040353;
        public static final int hwid_color_policy = 0x7f040354;
        public static final int hwid_corner_radius = 0x7f040355;
        public static final int icon = 0x7f040356;
        public static final int iconActivated = 0x7f040357;
        public static final int iconDefault = 0x7f040358;
        public static final int iconHeight = 0x7f04035b;
        public static final int iconTint = 0x7f04035f;
        public static final int iconTintMode = 0x7f040360;
        public static final int iconWidth = 0x7f040361;
        public static final int iconifiedByDefault = 0x7f040362;
        public static final int ifTagNotSet = 0x7f040363;
        public static final int ifTagSet = 0x7f040364;
        public static final int imageBgColor = 0x7f040365;
        public static final int imageButtonStyle = 0x7f040366;
        public static final int imageHeight = 0x7f040367;
        public static final int imagePanX = 0x7f040368;
        public static final int imagePanY = 0x7f040369;
        public static final int imageRotate = 0x7f04036a;
        public static final int imageWidth = 0x7f04036b;
        public static final int imageZoom = 0x7f04036c;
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
        public static final int isShow_dividing = 0x7f04037f;
        public static final int isShowleftIcon = 0x7f040380;
        public static final int isShowsecondaryText = 0x7f040381;
        public static final int is_show_CheckedTextView = 0x7f040383;
        public static final int is_show_divider = 0x7f040384;
        public static final int itemName = 0x7f04038d;
        public static final int itemPadding = 0x7f04038e;
        public static final int itemValue = 0x7f04039e;
        public static final int keyPositionType = 0x7f04039f;
        public static final int lItemLeftIcon = 0x7f0403a2;
        public static final int lItemRightIcon = 0x7f0403a3;
        public static final int lItemTextPrimary = 0x7f0403a4;
        public static final int lItemTextSecondary = 0x7f0403a5;
        public static final int lStar = 0x7f0403a6;
        public static final int lastBaselineToBottomHeight = 0x7f0403aa;
        public static final int layout = 0x7f0403ab;
        public static final int layoutDescription = 0x7f0403ac;
        public static final int layoutDuringTransition = 0x7f0403ad;
        public static final int layoutManager = 0x7f0403ae;
        public static final int layout_constrainedHeight = 0x7f0403b4;
        public static final int layout_constrainedWidth = 0x7f0403b5;
        public static final int layout_constraintBaseline_creator = 0x7f0403b6;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0403b7;
        public static final int layout_constraintBaseline_toBottomOf = 0x7f0403b8;
        public static final int layout_constraintBaseline_toTopOf = 0x7f0403b9;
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
        public static final int layout_constraintHeight = 0x7f0403c6;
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
        public static final int layout_constraintTag = 0x7f0403d6;
        public static final int layout_constraintTop_creator = 0x7f0403d7;
        public static final int layout_constraintTop_toBottomOf = 0x7f0403d8;
        public static final int layout_constraintTop_toTopOf = 0x7f0403d9;
        public static final int layout_constraintVertical_bias = 0x7f0403da;
        public static final int layout_constraintVertical_chainStyle = 0x7f0403db;
        public static final int layout_constraintVertical_weight = 0x7f0403dc;
        public static final int layout_constraintWidth = 0x7f0403dd;
        public static final int layout_constraintWidth_default = 0x7f0403de;
        public static final int layout_constraintWidth_max = 0x7f0403df;
        public static final int layout_constraintWidth_min = 0x7f0403e0;
        public static final int layout_constraintWidth_percent = 0x7f0403e1;
        public static final int layout_editor_absoluteX = 0x7f0403e3;
        public static final int layout_editor_absoluteY = 0x7f0403e4;
        public static final int layout_goneMarginBaseline = 0x7f0403e5;
        public static final int layout_goneMarginBottom = 0x7f0403e6;
        public static final int layout_goneMarginEnd = 0x7f0403e7;
        public static final int layout_goneMarginLeft = 0x7f0403e8;
        public static final int layout_goneMarginRight = 0x7f0403e9;
        public static final int layout_goneMarginStart = 0x7f0403ea;
        public static final int layout_goneMarginTop = 0x7f0403eb;
        public static final int layout_marginBaseline = 0x7f0403ee;
        public static final int layout_optimizationLevel = 0x7f0403ef;
        public static final int layout_wrapBehaviorInParent = 0x7f0403f2;
        public static final int leftDrawable = 0x7f0403f3;
        /**
         * leftImage (0x7f0403f4) and left_image (0x7f0403f5) are adjacent and distinct. left_image has
         * its own size pair, left_image_height and left_image_width, which leftImage does not share.
         */
        public static final int leftImage = 0x7f0403f4;
        public static final int left_image = 0x7f0403f5;
        public static final int left_image_height = 0x7f0403f6;
        public static final int left_image_width = 0x7f0403f7;
        public static final int limitBoundsTo = 0x7f0403fe;
        public static final int lineHeight = 0x7f0403ff;
        /**
         * lineVisibility is unrelated to IntelligentLineVisibility at the top of the class.
         */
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
        public static final int margin_bottom = 0x7f040428;
        public static final int maxAcceleration = 0x7f040445;
        public static final int maxButtonHeight = 0x7f040447;
        public static final int maxHeight = 0x7f040449;
        public static final int maxProgress = 0x7f04044c;
        public static final int maxVelocity = 0x7f04044e;
        public static final int maxWidth = 0x7f04044f;
        public static final int measureWithLargestChild = 0x7f040450;
        public static final int menu = 0x7f040451;
        public static final int menuIconDrawable = 0x7f040452;
        public static final int methodName = 0x7f040453;
        public static final int minHeight = 0x7f040454;
        public static final int minProgress = 0x7f040456;
        public static final int minWidth = 0x7f040459;
        public static final int mock_diagonalsColor = 0x7f04045a;
        public static final int mock_label = 0x7f04045b;
        public static final int mock_labelBackgroundColor = 0x7f04045c;
        public static final int mock_labelColor = 0x7f04045d;
        public static final int mock_showDiagonals = 0x7f04045e;
        public static final int mock_showLabel = 0x7f04045f;
        public static final int motionDebug = 0x7f040461;
        public static final int motionEffect_alpha = 0x7f040462;
        public static final int motionEffect_end = 0x7f040463;
        public static final int motionEffect_move = 0x7f040464;
        public static final int motionEffect_start = 0x7f040465;
        public static final int motionEffect_strict = 0x7f040466;
        public static final int motionEffect_translationX = 0x7f040467;
        public static final int motionEffect_translationY = 0x7f040468;
        public static final int motionEffect_viewTransition = 0x7f040469;
        public static final int motionInterpolator = 0x7f04046a;
        public static final int motionPathRotate = 0x7f04046b;
        public static final int motionProgress = 0x7f04046c;
        public static final int motionStagger = 0x7f04046d;
        public static final int motionTarget = 0x7f04046e;
        public static final int motion_postLayoutCollision = 0x7f04046f;
        public static final int motion_triggerOnCollision = 0x7f040470;
        public static final int moveWhenScrollAtTop = 0x7f040471;
        public static final int multiChoiceItemLayout = 0x7f040472;
        public static final int multiType = 0x7f040473;
        public static final int multi_view_primacyText = 0x7f040474;
        public static final int multi_view_right_secondaryText = 0x7f040475;
        public static final int multi_view_secondaryText = 0x7f040476;
        public static final int navigaTionDrawable = 0x7f040477;
        public static final int navigationContentDescription = 0x7f040478;
        public static final int navigationIcon = 0x7f040479;
        public static final int navigationMode = 0x7f04047b;
        public static final int nestedScrollFlags = 0x7f04047d;
        public static final int nestedScrollViewStyle = 0x7f04047e;
        public static final int nile_notselect_icon = 0x7f040480;
        public static final int nile_select_icon = 0x7f040481;
        public static final int nile_select_state = 0x7f040482;
        public static final int nile_text = 0x7f040483;
        public static final int numericModifiers = 0x7f040485;
        public static final int onCross = 0x7f040486;
        public static final int onHide = 0x7f040487;
        public static final int onNegativeCross = 0x7f040488;
        public static final int onPositiveCross = 0x7f040489;
        public static final int onShow = 0x7f04048a;
        public static final int onStateTransition = 0x7f04048b;
        public static final int onTouchUp = 0x7f04048c;
        public static final int overlapAnchor = 0x7f040490;
        public static final int overlay = 0x7f040491;
        public static final int paddingBottomNoButtons = 0x7f040492;
        public static final int paddingEnd = 0x7f040494;
        public static final int paddingStart = 0x7f040497;
        public static final int paddingTopNoTitle = 0x7f040498;
        public static final int panelBackground = 0x7f040499;
        public static final int panelMenuListTheme = 0x7f04049a;
        public static final int panelMenuListWidth = 0x7f04049b;
        public static final int pathMotionArc = 0x7f0404a1;
        public static final int path_percent = 0x7f0404a2;
        public static final int percentHeight = 0x7f0404a3;
        public static final int percentWidth = 0x7f0404a4;
        public static final int percentX = 0x7f0404a5;
        public static final int percentY = 0x7f0404a6;
        public static final int perpendicularPath_percent = 0x7f0404a7;
        public static final int pfv_is_top = 0x7f0404a8;
        public static final int pivotAnchor = 0x7f0404a9;
        public static final int placeholder_emptyVisibility = 0x7f0404ad;
        public static final int polarRelativeTo = 0x7f0404ae;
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
        public static final int quantizeMotionInterpolator = 0x7f0404c6;
        public static final int quantizeMotionPhase = 0x7f0404c7;
        public static final int quantizeMotionSteps = 0x7f0404c8;
        public static final int queryBackground = 0x7f0404c9;
        public static final int queryHint = 0x7f0404ca;
        public static final int queryPatterns = 0x7f0404cb;
        public static final int radioButtonDrawable = 0x7f0404cc;
        public static final int radioButtonStyle = 0x7f0404cd;
        public static final int radius = 0x7f0404ce;
        public static final int ratingBarStyle = 0x7f0404d0;
        public static final int ratingBarStyleIndicator = 0x7f0404d1;
        public static final int ratingBarStyleSmall = 0x7f0404d2;
        public static final int rcv_bottomLeftRadiu = 0x7f0404d3;
        public static final int rcv_bottomRightRadiu = 0x7f0404d4;
        public static final int rcv_topLeftRadiu = 0x7f0404d5;
        public static final int rcv_topRightRadiu = 0x7f0404d6;
        public static final int reactiveGuide_animateChange = 0x7f0404d7;
        public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0404d8;
        public static final int reactiveGuide_applyToConstraintSet = 0x7f0404d9;
        public static final int reactiveGuide_valueId = 0x7f0404da;
        public static final int recyclerViewStyle = 0x7f0404db;
        public static final int region_heightLessThan = 0x7f0404dc;
        public static final int region_heightMoreThan = 0x7f0404dd;
        public static final int region_widthLessThan = 0x7f0404de;
        public static final int region_widthMoreThan = 0x7f0404df;
        public static final int reverseLayout = 0x7f0404e0;
        public static final int right_image = 0x7f0404e1;
        public static final int right_image_height = 0x7f0404e2;
        public static final int right_image_width = 0x7f0404e3;
        public static final int rotationCenterId = 0x7f0404e5;
        public static final int rotationX = 0x7f0404e6;
        public static final int rotationY = 0x7f0404e7;
        public static final int round = 0x7f0404e8;
        public static final int roundPercent = 0x7f0404ea;
        public static final int saturation = 0x7f0404eb;
        public static final int scaleFromTextSize = 0x7f0404ec;
        public static final int searchHintIcon = 0x7f0404f1;
        public static final int searchIcon = 0x7f0404f2;
        public static final int searchViewStyle = 0x7f0404f3;
        public static final int secondaryText = 0x7f0404f4;
        public static final int seekBarStyle = 0x7f0404f5;
        public static final int selectableItemBackground = 0x7f0404f6;
        public static final int selectableItemBackgroundBorderless = 0x7f0404f7;
        public static final int setCheckedMark = 0x7f0404fe;
        public static final int setCheckedState = 0x7f0404ff;
        public static final int setsTag = 0x7f040500;
        public static final int shortcutMatchRequired = 0x7f04050a;
        public static final int showArrow = 0x7f04050c;
        public static final int showAsAction = 0x7f04050d;
        public static final int showBackAnchor = 0x7f04050e;
        public static final int showDelete = 0x7f040510;
        public static final int showDividers = 0x7f040511;
        public static final int showPaths = 0x7f040513;
        public static final int showProgressbar = 0x7f040514;
        public static final int showText = 0x7f040515;
        public static final int showTitle = 0x7f040516;
        public static final int showTopAnchor = 0x7f040517;
        public static final int show_type = 0x7f040519;
        public static final int showmenuMore = 0x7f04051a;
        public static final int singerName = 0x7f04051c;
        public static final int singleChoiceItemLayout = 0x7f04051d;
        public static final int single_line = 0x7f040520;
        public static final int sizePercent = 0x7f040521;
        public static final int songName = 0x7f040526;
        public static final int soundingText = 0x7f040527;
        public static final int spanCount = 0x7f040528;
        public static final int spinBars = 0x7f040529;
        public static final int spinnerDropDownItemStyle = 0x7f04052a;
        public static final int spinnerStyle = 0x7f04052b;
        public static final int splitTrack = 0x7f04052c;
        public static final int springBoundary = 0x7f04052d;
        public static final int springDamping = 0x7f04052e;
        public static final int springMass = 0x7f04052f;
        public static final int springStiffness = 0x7f040530;
        public static final int springStopThreshold = 0x7f040531;
        public static final int src = 0x7f040532;
        public static final int srcCompat = 0x7f040533;
        public static final int stackFromEnd = 0x7f040534;
        public static final int staggered = 0x7f040535;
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
        public static final int targetId = 0x7f040570;
        public static final int telltales_tailColor = 0x7f040571;
        public static final int telltales_tailScale = 0x7f040572;
        public static final int telltales_velocityMode = 0x7f040573;
        public static final int textAllCaps = 0x7f040574;
        public static final int textAppearanceLargePopupMenu = 0x7f04057f;
        public static final int textAppearanceListItem = 0x7f040581;
        public static final int textAppearanceListItemSecondary = 0x7f040582;
        public static final int textAppearanceListItemSmall = 0x7f040583;
        public static final int textAppearancePopupMenuHeader = 0x7f040585;
        public static final int textAppearanceSearchResultSubtitle = 0x7f040586;
        public static final int textAppearanceSearchResultTitle = 0x7f040587;
        public static final int textAppearanceSmallPopupMenu = 0x7f040588;
        public static final int textBackground = 0x7f04058b;
        public static final int textBackgroundPanX = 0x7f04058c;
        public static final int textBackgroundPanY = 0x7f04058d;
        public static final int textBackgroundRotate = 0x7f04058e;
        public static final int textBackgroundZoom = 0x7f04058f;
        public static final int textColorAlertDialogListItem = 0x7f040590;
        public static final int textColorSearchUrl = 0x7f040591;
        public static final int textFillColor = 0x7f040593;
        public static final int textLayout_MarginStart = 0x7f040596;
        public static final int textLocale = 0x7f040597;
        public static final int textOutlineColor = 0x7f040598;
        public static final int textOutlineThickness = 0x7f040599;
        public static final int textPanX = 0x7f04059a;
        public static final int textPanY = 0x7f04059b;
        public static final int textureBlurFactor = 0x7f04059d;
        public static final int textureEffect = 0x7f04059e;
        public static final int textureHeight = 0x7f04059f;
        public static final int textureWidth = 0x7f0405a0;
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
        public static final int touchAnchorId = 0x7f0405c9;
        public static final int touchAnchorSide = 0x7f0405ca;
        public static final int touchRegionId = 0x7f0405cb;
        public static final int track = 0x7f0405cc;
        public static final int trackTint = 0x7f0405d3;
        public static final int trackTintMode = 0x7f0405d4;
        public static final int transformPivotTarget = 0x7f0405d5;
        public static final int transitionDisable = 0x7f0405d6;
        public static final int transitionEasing = 0x7f0405d7;
        public static final int transitionFlags = 0x7f0405d8;
        public static final int transitionPathRotate = 0x7f0405d9;
        public static final int triggerId = 0x7f0405db;
        public static final int triggerReceiver = 0x7f0405dc;
        public static final int triggerSlack = 0x7f0405dd;
        public static final int ttcIndex = 0x7f0405de;
        public static final int upDuration = 0x7f0405e0;
        public static final int viewInflaterClass = 0x7f0405e5;
        public static final int viewTransitionMode = 0x7f0405e6;
        public static final int viewTransitionOnCross = 0x7f0405e7;
        public static final int viewTransitionOnNegativeCross = 0x7f0405e8;
        public static final int viewTransitionOnPositiveCross = 0x7f0405e9;
        public static final int visibilityMode = 0x7f0405ea;
        public static final int voiceIcon = 0x7f0405eb;
        public static final int warmth = 0x7f0405ec;
        public static final int waveDecay = 0x7f0405ed;
        public static final int waveOffset = 0x7f0405ee;
        public static final int wavePeriod = 0x7f0405ef;
        public static final int wavePhase = 0x7f0405f0;
        public static final int waveShape = 0x7f0405f1;
        public static final int waveVariesBy = 0x7f0405f2;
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
         * Highest value in the class, 0x7f0405fc, whose low 16 bits give entry 0x05fc = 1532. The
         * class declares 1,057 constants across entries 0 to 1532, so neither the top entry nor the
         * top entry plus one equals the number of attributes here. As a signed int the smallest value,
         * 0x7f040000, is 2,130,968,576 and the largest is 2,130,970,108. Both are positive, so plain
         * int comparison keeps declaration order. None of the values is 0, the number Android uses for
         * "no resource".
         */
        public static final int windowNoTitle = 0x7f0405fc;

        /**
         * Private constructor on a final class: it cannot be instantiated or subclassed, and the
         * constants are only reached statically.
         */
        private attr() {
        }
    }

    /**
     * Holds only int constants, one per drawable resource name. The names are listed in alphabetical
     * order, and their values rise in the same order. Code refers to a drawable through these names,
     * and the resource system turns the int back into the drawable.
     */
    public static final class drawable {
        /**
         * The private constructor means the class cannot be instantiated. It is a namespace for
         * constants and carries no state.
         */
        private drawable() {
        }

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For example, 2131230731 is 0x7F08000B, which gives package 0x7F, type
         * 0x08 and entry 0x000B (11). Every constant in this class shares the 0x7F08 prefix, so only
         * the low 16 bits differ. Because these are static final ints with literal initializers, Java
         * copies the numbers into every class that reads them when that class is compiled. Editing a
         * number here therefore does not change callers that were compiled earlier. Each value must
         * also match the packaged resource table. A number that matches nothing makes a drawable
         * lookup throw Resources.NotFoundException, and a number that matches another entry silently
         * loads the wrong image.
         */
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;
        public static final int aam_privacy_personal_list_table_style = 2131230732;
        /**
         * All values lie well below 2^31 (2147483648), so each one is a positive int. None of them is
         * 0, which Android uses to mean "no resource". Callers can therefore keep 0 as an "unset"
         * marker without clashing with any entry.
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
        public static final int accessory_battery_level_remin_emui = 2131230813;
        public static final int accessory_battery_level_remin_shape = 2131230814;
        public static final int accessory_bg_capsule_shape = 2131230815;
        public static final int accessory_bg_capsule_shape_emui = 2131230816;
        public static final int accessory_bg_capsule_shape_ink = 2131230817;
        public static final int accessory_bg_capsule_translucent = 2131230818;
        public static final int accessory_bg_card_ink = 2131230819;
        public static final int accessory_bg_nps_card = 2131230820;
        public static final int accessory_bg_reset = 2131230821;
        public static final int accessory_bg_reset_hm = 2131230822;
        public static final int accessory_bg_reset_ink = 2131230823;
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
        /**
         * The numbering is not contiguous. The previous entry is 2131230834 and this one is
         * 2131230836, so 2131230835 has no name in this class. Do not work out a drawable's ID by
         * adding an offset to a neighbouring constant. Always use the named field.
         */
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
        public static final int alert_dialog_card = 2131230847;
        /**
         * This jumps from 2131230847 to 2131230861, which leaves 13 entry indices (0x7F080080 to
         * 0x7F08008C) with no name here. Any lookup by a hard-coded number in that span does not go
         * through this class.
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
        /**
         * This skips from 2131230910 to 2131230913. Entry indices 0xBF and 0xC0 have no name in this
         * class.
         */
        public static final int base_anim_connect = 2131230913;
        public static final int base_bg_btn_grey = 2131230914;
        public static final int base_bg_capsule_card_shadow = 2131230915;
        public static final int base_bg_custom_dialog = 2131230916;
        public static final int base_bg_custom_dialog_emui = 2131230917;
        public static final int base_bg_down_complete_btn = 2131230918;
        public static final int base_bg_down_icon_bg = 2131230919;
        public static final int base_bg_down_update_btn = 2131230920;
        public static final int base_bg_float_window_dialog = 2131230921;
        /**
         * This skips 2131230922 (0x7F0800CA). The horizontal-progress entry therefore sits two above
         * the float-window entry, not one.
         */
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
        /**
         * This skips from 2131230955 to 2131230963, a gap of seven indices.
         */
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
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        public static final int common_setting_primary = 2131231004;
        public static final int connect_loading_icon = 2131231007;
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
        public static final int default_tapped_icon = 2131231011;
        public static final int delete_red = 2131231012;
        public static final int device_action_menu_left_bg = 2131231021;
        public static final int device_action_menu_right_bg = 2131231022;
        public static final int dialog_button = 2131231036;
        public static final int dialog_button_click_bg = 2131231037;
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
        public static final int dialog_shape_rectangle_gray = 2131231040;
        public static final int dialog_user_comfirm_bg = 2131231041;
        public static final int divider = 2131231042;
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
        public static final int error_dialog_icon = 2131231082;
        public static final int exception_card_bg = 2131231083;
        public static final int exclamation_mark_vector = 2131231084;
        /**
         * This is the widest gap in the class. It runs from 2131231084 to 2131231172, so 87 entry
         * indices (0x7F08016D to 0x7F0801C3) have no name here. Entries before and after the gap still
         * share the same 0x7F08 type prefix.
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
        /**
         * This jumps from 2131231214 to 2131231296, leaving 81 indices with no name in this class.
         */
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
        /**
         * The digits inside names such as 16641 are part of the resource name only. They have no
         * numeric link to the int value assigned to the field.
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
        public static final int hwid_auth_button_background = 2131231787;
        public static final int hwid_auth_button_normal = 2131231788;
        public static final int hwid_auth_button_round_black = 2131231789;
        public static final int hwid_auth_button_round_normal = 2131231790;
        public static final int hwid_auth_button_round_white = 2131231791;
        public static final int hwid_auth_button_white = 2131231792;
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
        /**
         * Several of the ic_battery entries are not consecutive. For example, ic_battery_l is
         * 2131232137 while ic_battery_l_red is 2131232139. Code that cycles through colour variants
         * must name each field and must not add 1 or 2 to a base ID.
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
        /**
         * These entries keep their names exactly as listed. Alphabetical order puts za07 and za09
         * before zaa0, and the values rise in that same order, from 2131232403 to 2131232414.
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
        public static final int upsdk_cancel_bg = 2131232554;
        public static final int upsdk_cancel_normal = 2131232555;
        public static final int upsdk_cancel_pressed_bg = 2131232556;
        public static final int upsdk_third_download_bg = 2131232557;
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
         * This is the largest value in the class. 2131232576 is 0x7F080740, so entry index 1856
         * (0x740). Indices up to this point are not all used, so the count of fields here is smaller
         * than 1857.
         */
        public static final int walrus_touchsettings_tips = 2131232576;
    }

    /** id */
    public static final class id {
        /**
         * The class holds only static constants, so it is never instantiated. The private constructor
         * stops construction from outside, and the final class modifier stops subclassing.
         */
        private id() {
        }

        /**
         * Every field is a static final int with a constant initializer, which makes it a compile-time
         * constant. javac copies the number into each class that reads it rather than loading it from
         * here at run time. So changing a value only reaches callers once they are recompiled, and a
         * build that mixes old and new class files will disagree about which view a number names.
         * Being constants, these fields can also serve as switch case labels. Such a switch fails to
         * compile if two of its labels share a number, so the values must stay distinct; in this
         * listing no two fields share one.
         */
        public static final int AudioApp = 2131361793;

        /**
         * OtherApp's value, 2131361808, falls between NO_DEBUG (2131361807) and RIGHT (2131361809).
         * The numbers leave gaps elsewhere, for example from STROKE 2131361814 to accelerate
         * 2131361828. Nothing here lets one id be derived from another by adding an offset.
         */
        public static final int OtherApp = 2131361808;

        public static final int BOX = 2131361796;

        public static final int DOUBLE = 2131361799;

        public static final int FILL = 2131361800;

        public static final int FILL_STROKE = 2131361801;

        /**
         * LEFT (2131361805) and left (2131363129) differ only in case but are separate ids. Picking
         * the wrong one compiles without complaint and names a different entry.
         */
        public static final int LEFT = 2131361805;

        public static final int NO_DEBUG = 2131361807;

        /**
         * RIGHT (2131361809) and right (2131363702) are likewise two distinct ids that differ only in
         * case.
         */
        public static final int RIGHT = 2131361809;

        public static final int SHOW_ALL = 2131361811;

        public static final int SHOW_PATH = 2131361812;

        public static final int SHOW_PROGRESS = 2131361813;

        public static final int STROKE = 2131361814;

        public static final int accelerate = 2131361828;

        public static final int accessibility_action_clickable_span = 2131361829;

        public static final int accessibility_custom_action_0 = 2131361830;

        /**
         * The accessibility_custom_action_N numbers follow the sorted names, not N. _1 is 2131361831,
         * _10 is 2131361832 and _2 is 2131361842, so action N is not the value of _0 plus N. Any loop
         * over these must look each one up by name rather than compute it.
         */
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

        public static final int action = 2131361864;

        public static final int actionDown = 2131361865;

        public static final int actionDownUp = 2131361866;

        public static final int actionUp = 2131361869;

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

        public static final int aligned = 2131361930;

        public static final int allStates = 2131361932;

        public static final int allsize_textview = 2131361933;

        public static final int always = 2131361934;

        public static final int anchor_view_back_bottom = 2131361944;

        public static final int anchor_view_back_top = 2131361945;

        public static final int anchor_view_bottom = 2131361946;

        public static final int anchor_view_top = 2131361947;

        public static final int animateToEnd = 2131361950;

        public static final int animateToStart = 2131361951;

        public static final int antiClockwise = 2131361952;

        public static final int anticipate = 2131361953;

        public static final int appsize_textview = 2131361961;

        public static final int arc_seek_bar = 2131361962;

        public static final int arrow = 2131361964;

        public static final int asConfigured = 2131361966;

        public static final int async = 2131361969;

        public static final int auto = 2131361972;

        public static final int autoComplete = 2131361973;

        public static final int autoCompleteToEnd = 2131361974;

        public static final int autoCompleteToStart = 2131361975;

        public static final int automatic = 2131361980;

        public static final int back = 2131361981;

        public static final int back_layout = 2131361982;

        public static final int background = 2131361984;

        public static final int baseLlHoldLayout = 2131361991;

        public static final int baseline = 2131361998;

        public static final int basetext = 2131361999;

        public static final int bcwBattery = 2131362003;

        public static final int bestChoice = 2131362007;

        public static final int beta_imv = 2131362008;

        public static final int blocking = 2131362011;

        public static final int bottom = 2131362012;

        public static final int bottomLayout = 2131362013;

        public static final int bottom_lay = 2131362016;

        public static final int bounce = 2131362020;

        public static final int btn = 2131362035;

        public static final int btn_network_setting = 2131362057;

        public static final int btn_stop_service = 2131362070;

        public static final int btv_info = 2131362075;

        public static final int bubble = 2131362076;

        public static final int bubble_layout_popup = 2131362077;

        public static final int bubble_type = 2131362078;

        public static final int butt = 2131362079;

        public static final int buttonPanel = 2131362080;

        public static final int button_cancel = 2131362081;

        public static final int button_error_cancel = 2131362082;

        public static final int button_error_confirm = 2131362083;

        public static final int button_open = 2131362085;

        public static final int button_type = 2131362086;

        public static final int callMeasure = 2131362090;

        public static final int cancel_bg = 2131362092;

        public static final int cancel_imageview = 2131362095;

        public static final int card_button_type = 2131362099;

        public static final int card_selector = 2131362104;

        public static final int card_type = 2131362108;

        public static final int carryVelocity = 2131362114;

        public static final int cd_capsule_layout = 2131362117;

        public static final int center = 2131362118;

        public static final int chain = 2131362122;

        public static final int chain2 = 2131362123;

        public static final int changeSizeFirst = 2131362125;

        public static final int check_item_single_select = 2131362132;

        public static final int check_name = 2131362134;

        public static final int check_sub_name = 2131362135;

        public static final int checkbox = 2131362136;

        public static final int checked = 2131362139;

        public static final int checked_TextView = 2131362140;

        public static final int checkoutTextView_RelativeLayout = 2131362142;

        public static final int checkoutTextView_RelativeLayout_left = 2131362143;

        public static final int chronometer = 2131362149;

        public static final int ck_join_user_plan = 2131362155;

        public static final int cl_capsule = 2131362158;

        public static final int classic = 2131362165;

        public static final int clockwise = 2131362174;

        public static final int closest = 2131362180;

        public static final int complete_view_lottie = 2131362197;

        public static final int confirm_button_progress = 2131362199;

        /**
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) are neighbouring but
         * separate ids. Code that uses one will not find what was registered under the other.
         */
        public static final int connectProgressBar = 2131362200;

        public static final int connect_progressBar = 2131362201;

        public static final int constraint = 2131362209;

        public static final int constraint_dialog_icon = 2131362210;

        public static final int container = 2131362211;

        public static final int container_bg = 2131362212;

        public static final int containerlayout = 2131362213;

        public static final int content = 2131362214;

        public static final int contentPanel = 2131362215;

        public static final int content_layout = 2131362216;

        public static final int content_textview = 2131362218;

        public static final int content_type = 2131362220;

        public static final int continuousVelocity = 2131362224;

        public static final int cos = 2131362231;

        public static final int counter_tip_linear = 2131362233;

        public static final int currentState = 2131362253;

        public static final int custom = 2131362256;

        public static final int customPanel = 2131362257;

        public static final int custom_container = 2131362258;

        public static final int custom_textview_dividing_line = 2131362260;

        public static final int dark = 2131362274;

        public static final int decelerate = 2131362278;

        public static final int decelerateAndComplete = 2131362279;

        public static final int decor_content_parent = 2131362280;

        public static final int default_activity_button = 2131362282;

        public static final int deltaRelative = 2131362283;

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

        public static final int dialog_description = 2131362342;

        public static final int dialog_device_title = 2131362343;

        public static final int dialog_error_icon = 2131362344;

        public static final int dialog_error_layout = 2131362345;

        public static final int dialog_error_reason = 2131362346;

        public static final int dialog_error_text = 2131362347;

        public static final int dialog_icon = 2131362348;

        public static final int dialog_iv_about = 2131362349;

        public static final int dialog_link_content = 2131362351;

        public static final int dialog_message = 2131362353;

        public static final int dialog_message_dual_auth = 2131362354;

        public static final int dialog_message_key_guard = 2131362355;

        public static final int dialog_message_root = 2131362356;

        public static final int dialog_outer_layout = 2131362357;

        public static final int dialog_second_content = 2131362360;

        public static final int dialog_style_recyclerView = 2131362361;

        public static final int dialog_tapped_layout = 2131362363;

        public static final int dialog_title = 2131362367;

        public static final int dialog_title_message_negative_button = 2131362368;

        public static final int dialog_title_message_positive_button = 2131362369;

        public static final int dialog_update_remind_layout = 2131362370;

        public static final int disable_checked = 2131362377;

        public static final int disable_off = 2131362378;

        public static final int disable_on = 2131362379;

        public static final int disable_unchecked = 2131362380;

        public static final int divider = 2131362382;

        public static final int divider_device_set = 2131362383;

        public static final int divider_line = 2131362384;

        public static final int divider_null_m = 2131362385;

        public static final int divider_null_s = 2131362386;

        public static final int dividing_line = 2131362387;

        public static final int dot = 2131362389;

        public static final int download_info_progress = 2131362395;

        public static final int dragAnticlockwise = 2131362397;

        public static final int dragClockwise = 2131362398;

        public static final int dragDown = 2131362399;

        public static final int dragEnd = 2131362400;

        public static final int dragLeft = 2131362401;

        public static final int dragRight = 2131362402;

        public static final int dragStart = 2131362403;

        public static final int dragUp = 2131362404;

        public static final int easeIn = 2131362414;

        public static final int easeInOut = 2131362415;

        public static final int easeOut = 2131362416;

        public static final int east = 2131362417;

        public static final int edit_query = 2131362418;

        public static final int enable_service_text = 2131362424;

        public static final int end = 2131362425;

        public static final int endLayout = 2131362426;

        public static final int expand_activities_button = 2131362467;

        public static final int expanded_menu = 2131362469;

        public static final int failImage = 2131362484;

        public static final int failLayout = 2131362485;

        public static final int failText = 2131362486;

        public static final int fast = 2131362491;

        public static final int fast_click_tag = 2131362492;

        public static final int filledRing = 2131362502;

        public static final int flLeft = 2131362516;

        public static final int flRight = 2131362517;

        public static final int fl_click_item_single_select = 2131362521;

        public static final int fl_content_view = 2131362523;

        public static final int fl_item_click_right = 2131362525;

        public static final int flip = 2131362527;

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

        public static final int frost = 2131362550;

        /**
         * gone, visible, invisible, none, never, always, on and off are ids like every other field
         * here. Their numbers carry no state or flag meaning, so they must not be passed where a
         * visibility or mode value is expected.
         */
        public static final int gone = 2131362562;

        public static final int group_divider = 2131362570;

        public static final int guide = 2131362576;

        public static final int hardware = 2131362586;

        public static final int head_address = 2131362593;

        public static final int head_info = 2131362594;

        public static final int head_protecting = 2131362595;

        public static final int head_stop = 2131362598;

        public static final int headline = 2131362600;

        public static final int hmprogressBar = 2131362667;

        public static final int hms_message_text = 2131362668;

        public static final int hms_progress_bar = 2131362669;

        public static final int hms_progress_text = 2131362670;

        public static final int home = 2131362671;

        public static final int honorRequest = 2131362673;

        public static final int horizontal_only = 2131362675;

        public static final int hover_checked = 2131362676;

        public static final int hover_unchecked = 2131362677;

        public static final int hwBubbleLayout = 2131362681;

        public static final int hwCheckBox = 2131362682;

        public static final int hwRadioButton = 2131362686;

        public static final int hwSubTabViewContainer = 2131362687;

        public static final int hw_root = 2131362696;

        public static final int hwappbarpattern_cancel_icon = 2131362702;

        public static final int hwappbarpattern_cancel_icon_container = 2131362703;

        public static final int hwappbarpattern_favorites_icon = 2131362704;

        public static final int hwappbarpattern_favorites_icon_container = 2131362705;

        /**
         * hwappbarpattern_imagebutton1 to 4 happen to be consecutive (2131362706 to 2131362709). That
         * follows from where the names sort, not from any rule in this class, so adding a name could
         * break the run.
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

        public static final int hwid_button_theme_full_title = 2131362743;

        public static final int hwid_button_theme_no_title = 2131362744;

        public static final int hwid_color_policy_black = 2131362745;

        public static final int hwid_color_policy_blue = 2131362746;

        public static final int hwid_color_policy_gray = 2131362747;

        public static final int hwid_color_policy_red = 2131362748;

        public static final int hwid_color_policy_white = 2131362749;

        public static final int hwid_color_policy_white_with_border = 2131362750;

        public static final int hwid_corner_radius_large = 2131362751;

        public static final int hwid_corner_radius_medium = 2131362752;

        public static final int hwid_corner_radius_small = 2131362753;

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

        public static final int ignore = 2131362872;

        public static final int ignoreRequest = 2131362873;

        public static final int image = 2131362875;

        public static final int image_title = 2131362893;

        public static final int image_view_lottie = 2131362896;

        /**
         * imgView (2131362901) and imgview (2131362907) differ only in case and are distinct ids. The
         * same holds for other near-duplicate names in this class.
         */
        public static final int imgView = 2131362901;

        public static final int imgview = 2131362907;

        public static final int immediateStop = 2131362908;

        public static final int improtantTip = 2131362909;

        public static final int included = 2131362913;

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

        public static final int iv_left_arrow = 2131362998;

        public static final int iv_menu_more = 2131363006;

        public static final int iv_network_error = 2131363010;

        public static final int iv_operation_button = 2131363014;

        public static final int iv_tips_background = 2131363026;

        public static final int iv_tips_hand = 2131363027;

        public static final int iv_title_icon = 2131363029;

        public static final int jumpToEnd = 2131363032;

        public static final int jumpToStart = 2131363033;

        public static final int lLTitle = 2131363038;

        public static final int large = 2131363044;

        public static final int last_TextView = 2131363046;

        public static final int layout = 2131363050;

        public static final int layoutValue = 2131363052;

        public static final int layout_battery = 2131363056;

        public static final int layout_button = 2131363058;

        public static final int layout_checkbox = 2131363062;

        public static final int layout_content = 2131363067;

        public static final int layout_double_info = 2131363071;

        public static final int layout_guidance = 2131363078;

        public static final int layout_horizontal_list = 2131363082;

        public static final int layout_icon_content = 2131363083;

        public static final int layout_item = 2131363084;

        public static final int layout_text = 2131363119;

        public static final int layout_title = 2131363121;

        public static final int left = 2131363129;

        public static final int left_text = 2131363148;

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

        public static final int ll_custom_view = 2131363203;

        public static final int ll_dialog = 2131363207;

        public static final int ll_hold = 2131363221;

        public static final int ll_item = 2131363229;

        public static final int ll_list_item = 2131363232;

        public static final int ll_main_textview = 2131363235;

        public static final int ll_menu = 2131363236;

        public static final int ll_progress = 2131363251;

        public static final int lottie_layer_name = 2131363269;

        public static final int main = 2131363272;

        public static final int mainTextLayout = 2131363273;

        public static final int mainlayout = 2131363276;

        public static final int match_constraint = 2131363282;

        public static final int match_parent = 2131363283;

        public static final int medium = 2131363303;

        public static final int menuMore = 2131363304;

        public static final int menu_about = 2131363305;

        public static final int menu_add_device = 2131363306;

        public static final int message = 2131363314;

        public static final int middle = 2131363316;

        public static final int motion_base = 2131363349;

        public static final int multiUsageTextView = 2131363388;

        public static final int multi_primacy_TextView = 2131363389;

        public static final int multi_secondary_textView = 2131363390;

        public static final int multi_view_right_secondarytext = 2131363391;

        public static final int multiply = 2131363392;

        public static final int name_layout = 2131363398;

        public static final int name_textview = 2131363399;

        public static final int negative = 2131363405;

        public static final int negative_btn = 2131363406;

        public static final int negative_relativeLayout = 2131363407;

        public static final int network_error_root = 2131363418;

        public static final int network_loading_root = 2131363420;

        public static final int network_root = 2131363422;

        public static final int never = 2131363425;

        public static final int neverCompleteToEnd = 2131363426;

        public static final int neverCompleteToStart = 2131363427;

        public static final int noRing = 2131363430;

        public static final int noState = 2131363432;

        public static final int none = 2131363449;

        public static final int normal = 2131363450;

        public static final int north = 2131363451;

        public static final int notification_background = 2131363466;

        public static final int notification_main_column = 2131363469;

        public static final int notification_main_column_container = 2131363470;

        public static final int nps_bubble_title = 2131363472;

        public static final int nps_enter = 2131363475;

        public static final int nps_reject = 2131363483;

        public static final int nps_root_fl = 2131363484;

        public static final int num_title = 2131363502;

        /**
         * on2off (2131363517) and off2on (2131363504) are ids of their own, not combinations of on
         * (2131363516) and off (2131363503).
         */
        public static final int off = 2131363503;

        public static final int off2on = 2131363504;

        public static final int offline_table_row = 2131363513;

        public static final int on = 2131363516;

        public static final int on2off = 2131363517;

        public static final int open_button_progress = 2131363525;

        public static final int operateBottomImage = 2131363528;

        public static final int operateImage = 2131363529;

        public static final int operateLeftImage = 2131363530;

        public static final int operateRightImage = 2131363531;

        public static final int operateText = 2131363532;

        public static final int operlateLayout = 2131363533;

        public static final int overshoot = 2131363540;

        public static final int packed = 2131363541;

        public static final int parent = 2131363546;

        public static final int parentPanel = 2131363547;

        public static final int parentRelative = 2131363548;

        public static final int path = 2131363553;

        public static final int pathRelative = 2131363554;

        public static final int pb_progress = 2131363561;

        public static final int percent = 2131363565;

        public static final int person_info_storage = 2131363566;

        public static final int pop_menu = 2131363577;

        public static final int position = 2131363578;

        public static final int positive = 2131363579;

        public static final int positive_btn = 2131363580;

        public static final int positive_relativeLayout = 2131363581;

        public static final int postLayout = 2131363582;

        /**
         * primacyText (2131363585) and primacy_TextView (2131363586) are separate ids despite the
         * similar names.
         */
        public static final int primacyText = 2131363585;

        public static final int primacy_TextView = 2131363586;

        public static final int privacyImage = 2131363588;

        public static final int privacyQuestion = 2131363589;

        public static final int progress = 2131363601;

        /**
         * progressBar, progressBar1, progressBar11, progress_bar and progress_circular each carry
         * their own number (2131363602, 2131363603, 2131363604, 2131363606, 2131363607). The suffix
         * digits are part of the name, not an index, and progressBar11 directly follows progressBar1.
         */
        public static final int progressBar = 2131363602;

        public static final int progressBar1 = 2131363603;

        public static final int progressBar11 = 2131363604;

        public static final int progressLayout = 2131363605;

        public static final int progress_bar = 2131363606;

        public static final int progress_circular = 2131363607;

        public static final int progress_desc = 2131363608;

        public static final int progress_desc_line = 2131363609;

        public static final int progress_horizontal = 2131363610;

        public static final int progress_layout = 2131363612;

        public static final int progress_value = 2131363614;

        public static final int radial = 2131363637;

        public static final int radio = 2131363638;

        public static final int radioButton_RelativeLayout = 2131363640;

        public static final int radio_btn = 2131363641;

        public static final int rb_device = 2131363657;

        public static final int re_right_textview = 2131363664;

        public static final int rectangles = 2131363669;

        public static final int reset = 2131363688;

        public static final int reset_layout = 2131363689;

        public static final int restart = 2131363690;

        public static final int reverse = 2131363700;

        public static final int reverseSawtooth = 2131363701;

        public static final int right = 2131363702;

        public static final int right_icon = 2131363710;

        public static final int right_side = 2131363718;

        public static final int right_text = 2131363719;

        public static final int right_text_layout = 2131363720;

        public static final int rl_Join_user_plan = 2131363733;

        public static final int rl_capsule = 2131363742;

        public static final int rl_icon = 2131363753;

        public static final int round = 2131363772;

        public static final int rv_content = 2131363777;

        public static final int rv_list = 2131363781;

        public static final int sawtooth = 2131363793;

        public static final int screen = 2131363800;

        public static final int scrollIndicatorDown = 2131363803;

        public static final int scrollIndicatorUp = 2131363804;

        public static final int scrollView = 2131363807;

        public static final int scroll_layout = 2131363808;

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

        public static final int sharedValueSet = 2131363848;

        public static final int sharedValueUnset = 2131363849;

        public static final int shortcut = 2131363854;

        public static final int sin = 2131363860;

        public static final int size_layout = 2131363863;

        public static final int skipped = 2131363867;

        public static final int slow = 2131363870;

        public static final int small = 2131363871;

        public static final int smallest = 2131363873;

        public static final int software = 2131363884;

        public static final int solid = 2131363885;

        public static final int solid_line = 2131363886;

        public static final int south = 2131363887;

        public static final int space = 2131363889;

        public static final int spacer = 2131363891;

        public static final int special_effects_controller_view_tag = 2131363923;

        public static final int spline = 2131363924;

        public static final int split_action_bar = 2131363925;

        public static final int spread = 2131363926;

        public static final int spread_inside = 2131363927;

        public static final int spring = 2131363928;

        public static final int square = 2131363929;

        public static final int src_atop = 2131363930;

        public static final int src_in = 2131363931;

        public static final int src_over = 2131363932;

        public static final int standard = 2131363934;

        public static final int start = 2131363936;

        public static final int startHorizontal = 2131363937;

        public static final int startVertical = 2131363939;

        public static final int statement_stop_service = 2131363941;

        public static final int statement_title = 2131363942;

        public static final int staticLayout = 2131363943;

        public static final int staticPostLayout = 2131363944;

        public static final int stop = 2131363946;

        public static final int submenuarrow = 2131363952;

        public static final int submit_area = 2131363953;

        public static final int sv_main = 2131363970;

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

        public static final int tag = 2131364002;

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

        public static final int text_bundle_name = 2131364042;

        public static final int text_bundle_size_label = 2131364043;

        public static final int text_bundle_version_label = 2131364044;

        public static final int text_checkbox = 2131364046;

        public static final int text_primary = 2131364050;

        public static final int text_second = 2131364051;

        public static final int text_update_user_agreement = 2131364053;

        public static final int textview = 2131364066;

        public static final int third_app_dl_progress_text = 2131364082;

        public static final int third_app_dl_progressbar = 2131364083;

        public static final int third_app_warn_text = 2131364084;

        public static final int tickRing = 2131364090;

        public static final int time = 2131364092;

        public static final int title = 2131364096;

        public static final int titleDividerNoCustom = 2131364097;

        public static final int title_divider = 2131364105;

        public static final int title_template = 2131364107;

        public static final int toast_message = 2131364109;

        public static final int top = 2131364116;

        public static final int topPanel = 2131364117;

        public static final int toplayout = 2131364124;

        public static final int translucent = 2131364134;

        public static final int triangle = 2131364135;

        public static final int triangle_image = 2131364136;

        public static final int tvInfoButtom = 2131364146;

        public static final int tvInfoTop = 2131364147;

        public static final int tvPercent = 2131364150;

        public static final int tvValue = 2131364152;

        public static final int tv_back_title = 2131364168;

        public static final int tv_btn_txt = 2131364173;

        public static final int tv_children_protect = 2131364179;

        public static final int tv_contact_link = 2131364189;

        public static final int tv_contact_us = 2131364190;

        public static final int tv_content_summary = 2131364192;

        public static final int tv_content_text = 2131364193;

        public static final int tv_content_text_centered = 2131364194;

        public static final int tv_content_text_secondary = 2131364195;

        public static final int tv_content_text_two = 2131364196;

        public static final int tv_enter = 2131364212;

        /**
         * tv_frequency_desc_1 to 5 currently run 2131364227 to 2131364231 without gaps. Treat each as
         * its own constant rather than as base plus index, since the accessibility_custom_action ids
         * show that sorted numbering does not keep digits in order.
         */
        public static final int tv_frequency_desc_1 = 2131364227;

        public static final int tv_frequency_desc_2 = 2131364228;

        public static final int tv_frequency_desc_3 = 2131364229;

        public static final int tv_frequency_desc_4 = 2131364230;

        public static final int tv_frequency_desc_5 = 2131364231;

        public static final int tv_head = 2131364235;

        public static final int tv_how_to_contact = 2131364246;

        public static final int tv_how_to_hold = 2131364247;

        public static final int tv_hw_id_statement = 2131364248;

        public static final int tv_icon_prompt = 2131364249;

        public static final int tv_icon_title = 2131364250;

        public static final int tv_item_primary_text = 2131364260;

        public static final int tv_item_secondary_text = 2131364261;

        public static final int tv_join_user_plan = 2131364265;

        public static final int tv_menu = 2131364276;

        public static final int tv_message_body = 2131364278;

        public static final int tv_message_title = 2131364279;

        public static final int tv_more = 2131364281;

        public static final int tv_negative = 2131364286;

        public static final int tv_not_need = 2131364293;

        public static final int tv_ok = 2131364295;

        public static final int tv_permission = 2131364304;

        public static final int tv_positive = 2131364310;

        public static final int tv_privacy_statement = 2131364314;

        public static final int tv_private_question = 2131364315;

        public static final int tv_progress = 2131364318;

        public static final int tv_retry = 2131364335;

        public static final int tv_select_item_primary_text = 2131364344;

        public static final int tv_select_item_secondary_text = 2131364345;

        public static final int tv_storage_and_duration = 2131364362;

        public static final int tv_sub_title = 2131364363;

        public static final int tv_text = 2131364371;

        public static final int tv_tips_content = 2131364376;

        public static final int tv_title = 2131364378;

        public static final int tv_title_primary = 2131364381;

        public static final int tv_update_time = 2131364389;

        public static final int twobtnlayout = 2131364414;

        public static final int unchecked = 2131364415;

        public static final int uniform = 2131364416;

        public static final int up = 2131364420;

        public static final int version_layout = 2131364434;

        public static final int version_textview = 2131364435;

        public static final int verticalOffset = 2131364436;

        public static final int vertical_only = 2131364437;

        public static final int view_transition = 2131364467;

        public static final int view_tree_lifecycle_owner = 2131364468;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;

        public static final int view_tree_saved_state_registry_owner = 2131364470;

        public static final int view_tree_view_model_store_owner = 2131364471;

        public static final int visible = 2131364473;

        public static final int visible_removing_fragment_view_tag = 2131364474;

        public static final int wait_dialog_title = 2131364482;

        public static final int waiting_dialog_progress_bar = 2131364483;

        public static final int waiting_layout = 2131364484;

        public static final int wating_dialog_msg = 2131364489;

        public static final int west = 2131364498;

        public static final int white = 2131364499;

        public static final int wrap = 2131364504;

        public static final int wrapFirst = 2131364505;

        public static final int wrap_content = 2131364506;

        public static final int wrap_content_constrained = 2131364507;

        public static final int x_left = 2131364508;

        public static final int x_right = 2131364509;
    }
}
