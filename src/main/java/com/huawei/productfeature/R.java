package com.huawei.productfeature;

public final class R {
    private R() {
    }

    /**
     * Holds the ID of every theme and layout attribute the app package declares, one int constant per
     * attribute. Each value is split into three parts: 0x7f is the application package, 0x04 is the
     * attribute type, and the low four hex digits are the entry number. Every field is a public static
     * final int with a constant initialiser, so Java copies the number into each class that reads it
     * when that class is compiled. If a value here changes, those classes keep the old number until
     * they are recompiled too.
     */
    public static final class attr {
       /**
        * The first entry has entry number 0: 0x7f040000 breaks down as package 0x7f, type 0x04, entry
        * 0x0000. No field in this class is zero, and Android treats a resource ID of 0 as "no
        * resource". A zero therefore never matches any of these attributes.
        */
       public static final int AccessoryAutoSizeMinTextSize           = 0x7f040000;
       public static final int AccessoryAutoSizeStepGranularity       = 0x7f040001;
       /**
        * Names are case-sensitive, and each spelling gets its own ID. AutoSizeMinTextSize (0x7f040002)
        * and autoSizeMinTextSize (0x7f040083) are two separate attributes. So are
        * AccessoryAutoSizeMinTextSize (0x7f040000) and hwAutoSizeMinTextSize (0x7f040253). A value set
        * under one of these four names is never read through another.
        */
       public static final int AutoSizeMinTextSize                    = 0x7f040002;
       public static final int AutoSizeStepGranularity                = 0x7f040003;
       public static final int IntelligentLineVisibility              = 0x7f040004;
       public static final int SharedValue                            = 0x7f040005;
       public static final int SharedValueId                          = 0x7f040006;
       /**
        * In this listing the IDs rise in step with the names sorted by character code. Upper-case
        * letters (0x41–0x5A) come before the underscore (0x5F), and the underscore comes before
        * lower-case letters (0x61–0x7A). That is why the capitalised names above get the lowest
        * numbers and this lower-case block starts at 0x7f040007. Since the numbers follow name order,
        * a new attribute whose name sorts earlier can shift every number after it. Code that stores
        * these numbers, rather than reading the constants, can then point at the wrong attribute.
        */
       public static final int accessory_arc_border_color             = 0x7f040007;
       public static final int accessory_arc_border_width             = 0x7f040008;
       public static final int accessory_arc_colors                   = 0x7f040009;
       public static final int accessory_arc_max                      = 0x7f04000a;
       public static final int accessory_arc_min                      = 0x7f04000b;
       public static final int accessory_arc_open_angle               = 0x7f04000c;
       public static final int accessory_arc_progress                 = 0x7f04000d;
       public static final int accessory_arc_rotate_angle             = 0x7f04000e;
       public static final int accessory_arc_shadow_radius            = 0x7f04000f;
       public static final int accessory_arc_thumb                    = 0x7f040010;
       public static final int accessory_arc_thumb_color              = 0x7f040011;
       public static final int accessory_arc_thumb_mode               = 0x7f040012;
       public static final int accessory_arc_thumb_radius             = 0x7f040013;
       public static final int accessory_arc_thumb_shadow_color       = 0x7f040014;
       public static final int accessory_arc_thumb_shadow_radius      = 0x7f040015;
       public static final int accessory_arc_thumb_width              = 0x7f040016;
       public static final int accessory_arc_width                    = 0x7f040017;
       public static final int accessory_connectText                  = 0x7f040018;
       /**
        * accessory_defaultState (0x7f040019) and defaultState (0x7f040194) are separate attributes. A
        * prefix on a name never makes it an alias of the name without the prefix.
        */
       public static final int accessory_defaultState                 = 0x7f040019;
       public static final int accessory_disconnectText               = 0x7f04001a;
       public static final int accessory_drawBackgroundOutsideProgress= 0x7f04001b;
       public static final int accessory_fIcon                        = 0x7f04001c;
       public static final int accessory_fText                        = 0x7f04001d;
       public static final int accessory_isShowUpdate                 = 0x7f04001e;
       public static final int accessory_line_count                   = 0x7f04001f;
       public static final int accessory_line_width                   = 0x7f040020;
       public static final int accessory_progress_background_color    = 0x7f040021;
       public static final int accessory_progress_end_color           = 0x7f040022;
       public static final int accessory_progress_shader              = 0x7f040023;
       public static final int accessory_progress_start_color         = 0x7f040024;
       public static final int accessory_progress_start_degree        = 0x7f040025;
       public static final int accessory_progress_stroke_cap          = 0x7f040026;
       public static final int accessory_progress_stroke_width        = 0x7f040027;
       public static final int accessory_progress_text_color          = 0x7f040028;
       public static final int accessory_progress_text_size           = 0x7f040029;
       public static final int accessory_ripple_view_type             = 0x7f04002a;
       public static final int accessory_style_circle                 = 0x7f04002b;
       public static final int accessory_type                         = 0x7f04002c;
       public static final int accessory_widget_textSize              = 0x7f04002d;
       public static final int actionBarDivider                       = 0x7f04002e;
       public static final int actionBarItemBackground                = 0x7f04002f;
       public static final int actionBarPopupTheme                    = 0x7f040030;
       public static final int actionBarSize                          = 0x7f040031;
       public static final int actionBarSplitStyle                    = 0x7f040032;
       public static final int actionBarStyle                         = 0x7f040033;
       public static final int actionBarTabBarStyle                   = 0x7f040034;
       public static final int actionBarTabStyle                      = 0x7f040035;
       public static final int actionBarTabTextStyle                  = 0x7f040036;
       public static final int actionBarTheme                         = 0x7f040037;
       public static final int actionBarWidgetTheme                   = 0x7f040038;
       public static final int actionButtonStyle                      = 0x7f040039;
       public static final int actionDropDownStyle                    = 0x7f04003a;
       public static final int actionLayout                           = 0x7f04003b;
       public static final int actionMenuTextAppearance               = 0x7f04003c;
       public static final int actionMenuTextColor                    = 0x7f04003d;
       public static final int actionModeBackground                   = 0x7f04003e;
       public static final int actionModeCloseButtonStyle             = 0x7f04003f;
       public static final int actionModeCloseContentDescription      = 0x7f040040;
       public static final int actionModeCloseDrawable                = 0x7f040041;
       public static final int actionModeCopyDrawable                 = 0x7f040042;
       public static final int actionModeCutDrawable                  = 0x7f040043;
       public static final int actionModeFindDrawable                 = 0x7f040044;
       public static final int actionModePasteDrawable                = 0x7f040045;
       public static final int actionModePopupWindowStyle             = 0x7f040046;
       public static final int actionModeSelectAllDrawable            = 0x7f040047;
       public static final int actionModeShareDrawable                = 0x7f040048;
       public static final int actionModeSplitBackground              = 0x7f040049;
       public static final int actionModeStyle                        = 0x7f04004a;
       public static final int actionModeTheme                        = 0x7f04004b;
       public static final int actionModeWebSearchDrawable            = 0x7f04004c;
       public static final int actionOverflowButtonStyle              = 0x7f04004d;
       public static final int actionOverflowMenuStyle                = 0x7f04004e;
       public static final int actionProviderClass                    = 0x7f04004f;
       /**
        * The entry numbers are not contiguous: actionProviderClass is 0x7f04004f and this one is
        * 0x7f040051. Code must never derive one attribute's ID by adding or subtracting from
        * another's. Always use the named constant.
        */
       public static final int actionViewClass                        = 0x7f040051;
       public static final int activityChooserViewStyle               = 0x7f040052;
       public static final int alertDialogButtonGroupStyle            = 0x7f040054;
       public static final int alertDialogCenterButtons               = 0x7f040055;
       public static final int alertDialogStyle                       = 0x7f040056;
       public static final int alertDialogTheme                       = 0x7f040057;
       public static final int allowStacking                          = 0x7f040058;
       /**
        * Worked decode: 0x7f040059 is package 0x7f, type 0x04, entry 0x0059, which is 89 in decimal.
        * Entry numbers are not positions in this file. This is not the 89th field, because of the gaps
        * in numbering above.
        */
       public static final int alpha                                  = 0x7f040059;
       public static final int alphabeticModifiers                    = 0x7f04005a;
       public static final int altSrc                                 = 0x7f04005b;
       public static final int anchorBottomSrc                        = 0x7f04005c;
       public static final int anchorSrc                              = 0x7f04005d;
       public static final int anchorTopSrc                           = 0x7f04005e;
       public static final int anchorX                                = 0x7f04005f;
       public static final int anchorXBack                            = 0x7f040060;
       public static final int anchorY                                = 0x7f040061;
       public static final int anchorYBack                            = 0x7f040062;
       public static final int animateCircleAngleTo                   = 0x7f040063;
       public static final int animateRelativeTo                      = 0x7f040064;
       /**
        * Another gap: animateRelativeTo is 0x7f040064 and this is 0x7f040066. Neighbouring names do
        * not mean neighbouring numbers.
        */
       public static final int apngRes                                = 0x7f040066;
       public static final int applyMotionScene                       = 0x7f040068;
       public static final int arcMode                                = 0x7f040069;
       public static final int arrowHeadLength                        = 0x7f04006a;
       public static final int arrowShaftLength                       = 0x7f04006b;
       public static final int attributeName                          = 0x7f04006c;
       public static final int audioImageHeight                       = 0x7f04006d;
       public static final int audioImageWidth                        = 0x7f04006e;
       /**
        * The numbering jumps from 0x7f04006e (audioImageWidth) to 0x7f040079, ten numbers later. Loops
        * or range checks over "all attributes between two names" cannot assume every number in between
        * belongs to this class.
        */
       public static final int audioapp_cardView_primacyText          = 0x7f040079;
       public static final int audioapp_cardView_primacyText_color    = 0x7f04007a;
       public static final int audioapp_cardView_primacyText_fontFamily= 0x7f04007b;
       public static final int audioapp_cardView_primacyText_size     = 0x7f04007c;
       public static final int audioapp_cardView_secondaryText        = 0x7f04007d;
       public static final int audioapp_cardView_secondaryText_color  = 0x7f04007e;
       public static final int audioapp_cardView_secondaryText_size   = 0x7f04007f;
       public static final int autoCompleteMode                       = 0x7f040080;
       public static final int autoCompleteTextViewStyle              = 0x7f040081;
       public static final int autoSizeMaxTextSize                    = 0x7f040082;
       /**
        * This lower-case name has its own ID, separate from AutoSizeMinTextSize (0x7f040002) and
        * hwAutoSizeMinTextSize (0x7f040253). Styles and layouts must use the exact spelling whose ID
        * the reading code asks for.
        */
       public static final int autoSizeMinTextSize                    = 0x7f040083;
       public static final int autoSizePresetSizes                    = 0x7f040084;
       public static final int autoSizeStepGranularity                = 0x7f040085;
       public static final int autoSizeTextType                       = 0x7f040086;
       public static final int autoTransition                         = 0x7f040087;
       public static final int background                             = 0x7f040088;
       public static final int backgroundSplit                        = 0x7f04008f;
       public static final int backgroundStacked                      = 0x7f040090;
       public static final int backgroundTint                         = 0x7f040091;
       public static final int backgroundTintMode                     = 0x7f040092;
       public static final int barLength                              = 0x7f040098;
       public static final int barrierAllowsGoneWidgets               = 0x7f040099;
       public static final int barrierDirection                       = 0x7f04009a;
       public static final int barrierMargin                          = 0x7f04009b;
       public static final int bgColorActivated                       = 0x7f0400a7;
       public static final int bgColorDefault                         = 0x7f0400a8;
       public static final int bigData                                = 0x7f0400a9;
       public static final int bigDataIncrement                       = 0x7f0400aa;
       public static final int blendSrc                               = 0x7f0400ab;
       public static final int borderRound                            = 0x7f0400ac;
       public static final int borderRoundPercent                     = 0x7f0400ad;
       public static final int borderlessButtonStyle                  = 0x7f0400af;
       public static final int bottom_image                           = 0x7f0400b4;
       public static final int bottom_image_height                    = 0x7f0400b5;
       public static final int bottom_image_width                     = 0x7f0400b6;
       public static final int brightness                             = 0x7f0400c2;
       public static final int btnTxt                                 = 0x7f0400c3;
       public static final int buttonBarButtonStyle                   = 0x7f0400c4;
       public static final int buttonBarNegativeButtonStyle           = 0x7f0400c5;
       public static final int buttonBarNeutralButtonStyle            = 0x7f0400c6;
       public static final int buttonBarPositiveButtonStyle           = 0x7f0400c7;
       public static final int buttonBarStyle                         = 0x7f0400c8;
       public static final int buttonColor                            = 0x7f0400c9;
       public static final int buttonCompat                           = 0x7f0400ca;
       public static final int buttonGravity                          = 0x7f0400cb;
       public static final int buttonIconDimen                        = 0x7f0400cc;
       public static final int buttonNum                              = 0x7f0400cd;
       public static final int buttonPanelSideLayout                  = 0x7f0400ce;
       public static final int buttonStyle                            = 0x7f0400cf;
       public static final int buttonStyleSmall                       = 0x7f0400d0;
       public static final int buttonTextSize                         = 0x7f0400d1;
       public static final int buttonTint                             = 0x7f0400d2;
       public static final int buttonTintMode                         = 0x7f0400d3;
       public static final int buttonType                             = 0x7f0400d4;
       public static final int cardBackgroundColor                    = 0x7f0400d5;
       public static final int cardCornerRadius                       = 0x7f0400d6;
       public static final int cardElevation                          = 0x7f0400d7;
       public static final int cardMaxElevation                       = 0x7f0400d9;
       public static final int cardPreventCornerOverlap               = 0x7f0400da;
       public static final int cardUseCompatPadding                   = 0x7f0400db;
       public static final int cardViewStyle                          = 0x7f0400dc;
       public static final int carousel_backwardTransition            = 0x7f0400dd;
       public static final int carousel_emptyViewsBehavior            = 0x7f0400de;
       public static final int carousel_firstView                     = 0x7f0400df;
       public static final int carousel_forwardTransition             = 0x7f0400e0;
       public static final int carousel_infinite                      = 0x7f0400e1;
       public static final int carousel_nextState                     = 0x7f0400e2;
       public static final int carousel_previousState                 = 0x7f0400e3;
       public static final int carousel_touchUpMode                   = 0x7f0400e4;
       public static final int carousel_touchUp_dampeningFactor       = 0x7f0400e5;
       public static final int carousel_touchUp_velocityThreshold     = 0x7f0400e6;
       public static final int chainUseRtl                            = 0x7f0400e7;
       public static final int checkBoxDrawable                       = 0x7f0400e8;
       /**
        * The underscore sorts after upper-case letters, so checkBox_is_left (0x7f0400e9) follows
        * checkBoxDrawable (0x7f0400e8). It comes before checkMarkCompat because 'B' sorts before 'M'.
        */
       public static final int checkBox_is_left                       = 0x7f0400e9;
       public static final int checkMarkCompat                        = 0x7f0400ea;
       public static final int checkMarkTint                          = 0x7f0400eb;
       public static final int checkMarkTintMode                      = 0x7f0400ec;
       /**
        * check_id follows checkMarkTintMode because '_' (0x5F) sorts after 'M' (0x4D). checkboxStyle
        * (0x7f0400f1) comes after the whole check_ group because lower-case 'b' sorts after '_'.
        */
       public static final int check_id                               = 0x7f0400ed;
       public static final int check_name                             = 0x7f0400ee;
       public static final int check_state                            = 0x7f0400ef;
       public static final int check_sub_name                         = 0x7f0400f0;
       public static final int checkboxStyle                          = 0x7f0400f1;
       /**
        * checked is 0x7f0400f2 and checked_id is 0x7f0400fc, ten entry numbers apart. Nothing in this
        * class lies between them.
        */
       public static final int checked                                = 0x7f0400f2;
       public static final int checkedTextViewStyle                   = 0x7f0400fb;
       public static final int checked_id                             = 0x7f0400fc;
       public static final int circleRadius                           = 0x7f040111;
       public static final int circularflow_angles                    = 0x7f040113;
       public static final int circularflow_defaultAngle              = 0x7f040114;
       public static final int circularflow_defaultRadius             = 0x7f040115;
       public static final int circularflow_radiusInDP                = 0x7f040116;
       public static final int circularflow_viewCenter                = 0x7f040117;
       public static final int clearsTag                              = 0x7f040118;
       public static final int clickAction                            = 0x7f040119;
       public static final int clickable                              = 0x7f04011a;
       public static final int closeIcon                              = 0x7f040120;
       public static final int closeItemLayout                        = 0x7f040127;
       public static final int collapseContentDescription             = 0x7f040128;
       public static final int collapseIcon                           = 0x7f040129;
       public static final int color                                  = 0x7f04012e;
       public static final int colorAccent                            = 0x7f04012f;
       public static final int colorBackgroundFloating                = 0x7f040130;
       public static final int colorButtonNormal                      = 0x7f040131;
       public static final int colorControlActivated                  = 0x7f040132;
       public static final int colorControlHighlight                  = 0x7f040133;
       public static final int colorControlNormal                     = 0x7f040134;
       public static final int colorError                             = 0x7f040135;
       public static final int colorPrimary                           = 0x7f04013c;
       public static final int colorPrimaryDark                       = 0x7f04013d;
       public static final int colorSwitchThumbNormal                 = 0x7f040143;
       public static final int commitIcon                             = 0x7f040144;
       public static final int constraintRotate                       = 0x7f040145;
       public static final int constraintSet                          = 0x7f040146;
       public static final int constraintSetEnd                       = 0x7f040147;
       public static final int constraintSetStart                     = 0x7f040148;
       public static final int constraint_referenced_ids              = 0x7f040149;
       public static final int constraint_referenced_tags             = 0x7f04014a;
       public static final int constraints                            = 0x7f04014b;
       public static final int content                                = 0x7f04014c;
       public static final int contentDescription                     = 0x7f04014d;
       public static final int contentInsetEnd                        = 0x7f04014e;
       public static final int contentInsetEndWithActions             = 0x7f04014f;
       public static final int contentInsetLeft                       = 0x7f040150;
       public static final int contentInsetRight                      = 0x7f040151;
       public static final int contentInsetStart                      = 0x7f040152;
       public static final int contentInsetStartWithNavigation        = 0x7f040153;
       public static final int contentPadding                         = 0x7f040154;
       public static final int contentPaddingBottom                   = 0x7f040155;
       public static final int contentPaddingLeft                     = 0x7f040157;
       public static final int contentPaddingRight                    = 0x7f040158;
       public static final int contentPaddingTop                      = 0x7f04015a;
       public static final int contrast                               = 0x7f04015c;
       public static final int controlBackground                      = 0x7f04015d;
       public static final int cornerRadius                           = 0x7f040164;
       public static final int crossfade                              = 0x7f040170;
       public static final int currentState                           = 0x7f040172;
       public static final int curveFit                               = 0x7f040173;
       public static final int customBoolean                          = 0x7f040174;
       public static final int customColorDrawableValue               = 0x7f040175;
       public static final int customColorValue                       = 0x7f040176;
       public static final int customDimension                        = 0x7f040177;
       public static final int customFloatValue                       = 0x7f040178;
       public static final int customIntegerValue                     = 0x7f04017a;
       public static final int customNavigationLayout                 = 0x7f04017b;
       public static final int customPixelDimension                   = 0x7f04017c;
       public static final int customReference                        = 0x7f04017d;
       public static final int customStringValue                      = 0x7f04017e;
       public static final int custom_view_dividing_line              = 0x7f04017f;
       public static final int custom_view_lastText                   = 0x7f040180;
       public static final int custom_view_primacyText                = 0x7f040181;
       public static final int customtablayout_duration               = 0x7f040182;
       public static final int customtablayout_padding                = 0x7f040183;
       public static final int customtablayout_paddingSide            = 0x7f040184;
       public static final int customtablayout_radius                 = 0x7f040185;
       public static final int customtablayout_selectedColor          = 0x7f040186;
       public static final int customtablayout_selectedTextColor      = 0x7f040187;
       public static final int customtablayout_textSize               = 0x7f040188;
       public static final int customtablayout_title                  = 0x7f040189;
       public static final int customtablayout_unselectedColor        = 0x7f04018a;
       public static final int customtablayout_unselectedTextColor    = 0x7f04018b;
       public static final int cutoutMode                             = 0x7f04018c;
       public static final int defaultDuration                        = 0x7f040192;
       public static final int defaultQueryHint                       = 0x7f040193;
       /**
        * This plain defaultState is a different ID from accessory_defaultState (0x7f040019).
        */
       public static final int defaultState                           = 0x7f040194;
       public static final int deltaPolarAngle                        = 0x7f040195;
       public static final int deltaPolarRadius                       = 0x7f040196;
       public static final int deriveConstraintsFrom                  = 0x7f040197;
       public static final int dialogCornerRadius                     = 0x7f040199;
       public static final int dialogPreferredPadding                 = 0x7f04019a;
       public static final int dialogTheme                            = 0x7f04019b;
       public static final int disabledText                           = 0x7f04019d;
       public static final int disconnectedText                       = 0x7f04019e;
       public static final int discoveringText                        = 0x7f04019f;
       public static final int displayOptions                         = 0x7f0401a0;
       public static final int divider                                = 0x7f0401a1;
       public static final int dividerHorizontal                      = 0x7f0401a2;
       public static final int dividerPadding                         = 0x7f0401a3;
       public static final int dividerVertical                        = 0x7f0401a4;
       public static final int dragDirection                          = 0x7f0401a5;
       public static final int dragScale                              = 0x7f0401a6;
       public static final int dragThreshold                          = 0x7f0401a7;
       public static final int drawPath                               = 0x7f0401a8;
       public static final int drawableBottomCompat                   = 0x7f0401a9;
       public static final int drawableEndCompat                      = 0x7f0401aa;
       public static final int drawableLeftCompat                     = 0x7f0401ab;
       public static final int drawableRightCompat                    = 0x7f0401ac;
       public static final int drawableSize                           = 0x7f0401ad;
       public static final int drawableStartCompat                    = 0x7f0401ae;
       public static final int drawableTint                           = 0x7f0401af;
       public static final int drawableTintMode                       = 0x7f0401b0;
       public static final int drawableTopCompat                      = 0x7f0401b1;
       public static final int drawerArrowStyle                       = 0x7f0401b2;
       public static final int dropDownListViewStyle                  = 0x7f0401b3;
       public static final int dropdownListPreferredItemHeight        = 0x7f0401b4;
       public static final int duration                               = 0x7f0401b5;
       public static final int editTextBackground                     = 0x7f0401b6;
       public static final int editTextColor                          = 0x7f0401b7;
       public static final int editTextStyle                          = 0x7f0401b8;
       public static final int elevation                              = 0x7f0401b9;
       public static final int emojiCompatEnabled                     = 0x7f0401bc;
       public static final int enabledText                            = 0x7f0401be;
       public static final int exampleColor                           = 0x7f0401d0;
       public static final int exampleDrawable                        = 0x7f0401d1;
       /**
        * This name is spelled exactly as shown. Any lookup by name, in Java or in resource files, must
        * use the same spelling and case, or it resolves to no attribute.
        */
       public static final int exceptionBackgroudColor                = 0x7f0401d2;
       public static final int exceptionText                          = 0x7f0401d3;
       public static final int exceptionTextColor                     = 0x7f0401d4;
       public static final int expandActivityOverflowButtonDrawable   = 0x7f0401d5;
       public static final int fastScrollEnabled                      = 0x7f0401e8;
       public static final int fastScrollHorizontalThumbDrawable      = 0x7f0401e9;
       public static final int fastScrollHorizontalTrackDrawable      = 0x7f0401ea;
       public static final int fastScrollVerticalThumbDrawable        = 0x7f0401eb;
       public static final int fastScrollVerticalTrackDrawable        = 0x7f0401ec;
       public static final int fillColor                              = 0x7f0401f0;
       public static final int firstBaselineToTopHeight               = 0x7f0401f7;
       public static final int flow_firstHorizontalBias               = 0x7f0401fa;
       public static final int flow_firstHorizontalStyle              = 0x7f0401fb;
       public static final int flow_firstVerticalBias                 = 0x7f0401fc;
       public static final int flow_firstVerticalStyle                = 0x7f0401fd;
       public static final int flow_horizontalAlign                   = 0x7f0401fe;
       public static final int flow_horizontalBias                    = 0x7f0401ff;
       public static final int flow_horizontalGap                     = 0x7f040200;
       public static final int flow_horizontalStyle                   = 0x7f040201;
       public static final int flow_lastHorizontalBias                = 0x7f040202;
       public static final int flow_lastHorizontalStyle               = 0x7f040203;
       public static final int flow_lastVerticalBias                  = 0x7f040204;
       public static final int flow_lastVerticalStyle                 = 0x7f040205;
       public static final int flow_maxElementsWrap                   = 0x7f040206;
       public static final int flow_padding                           = 0x7f040207;
       public static final int flow_verticalAlign                     = 0x7f040208;
       public static final int flow_verticalBias                      = 0x7f040209;
       public static final int flow_verticalGap                       = 0x7f04020a;
       public static final int flow_verticalStyle                     = 0x7f04020b;
       public static final int flow_wrapMode                          = 0x7f04020c;
       public static final int font                                   = 0x7f04020d;
       public static final int fontFamily                             = 0x7f04020e;
       public static final int fontProviderAuthority                  = 0x7f04020f;
       public static final int fontProviderCerts                      = 0x7f040210;
       public static final int fontProviderFetchStrategy              = 0x7f040211;
       public static final int fontProviderFetchTimeout               = 0x7f040212;
       public static final int fontProviderPackage                    = 0x7f040213;
       public static final int fontProviderQuery                      = 0x7f040214;
       public static final int fontProviderSystemFontFamily           = 0x7f040215;
       public static final int fontStyle                              = 0x7f040216;
       public static final int fontVariationSettings                   = 0x7f040217;
       public static final int fontWeight                             = 0x7f040218;
       public static final int framePosition                          = 0x7f04021a;
       /**
        * fromXDelta (0x7f04021b) and hwFromXDelta (0x7f0402b4) are distinct attributes. The same holds
        * for the Y, toXDelta and toYDelta pairs.
        */
       public static final int fromXDelta                             = 0x7f04021b;
       public static final int fromYDelta                             = 0x7f04021c;
       public static final int gapBetweenBars                         = 0x7f04021d;
       public static final int goIcon                                 = 0x7f04021f;
       public static final int groupId                                = 0x7f040220;
       public static final int groupId_item_secondaryText_disengaged  = 0x7f040221;
       public static final int groupId_item_show_divider              = 0x7f040222;
       public static final int guidelineUseRtl                        = 0x7f040223;
       public static final int haeCarBg                               = 0x7f040224;
       public static final int hasArrowhead                           = 0x7f040227;
       public static final int hasDivider                             = 0x7f040228;
       public static final int hasListDivider                         = 0x7f040229;
       public static final int hasMenuIcon                            = 0x7f04022a;
       public static final int hasPressEffect                         = 0x7f04022b;
       public static final int hasSecondaryText                       = 0x7f04022c;
       public static final int hasShowInfoText                        = 0x7f04022d;
       public static final int hasTitleText                           = 0x7f04022e;
       public static final int headsetImage                           = 0x7f040230;
       public static final int height                                 = 0x7f040231;
       public static final int hideOnContentScroll                    = 0x7f040238;
       public static final int hmTitleText                            = 0x7f04023e;
       public static final int hm_background                          = 0x7f04023f;
       public static final int hm_fontFamily                          = 0x7f040240;
       public static final int hm_gravity                             = 0x7f040241;
       public static final int hm_height                              = 0x7f040242;
       public static final int hm_margin                              = 0x7f040243;
       public static final int hm_padding                             = 0x7f040244;
       public static final int hm_textColor                           = 0x7f040245;
       public static final int hm_textSize                            = 0x7f040246;
       public static final int homeAsUpIndicator                      = 0x7f040247;
       public static final int homeLayout                             = 0x7f040248;
       public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f04024b;
       public static final int hwAdvancedCardViewStyle                = 0x7f04024c;
       public static final int hwAlphaIndexerListViewStyle            = 0x7f04024d;
       public static final int hwArrowDirection                       = 0x7f04024f;
       public static final int hwArrowPosition                        = 0x7f040250;
       public static final int hwArrowPositionCenter                  = 0x7f040251;
       public static final int hwArrowStartLocation                   = 0x7f040252;
       /**
        * This is the fourth separate min-text-size attribute in this class, after
        * AccessoryAutoSizeMinTextSize, AutoSizeMinTextSize and autoSizeMinTextSize. Setting one has no
        * effect on reads of the others.
        */
       public static final int hwAutoSizeMinTextSize                  = 0x7f040253;
       public static final int hwAutoSizeStepGranularity              = 0x7f040254;
       public static final int hwAutoSizeTextType                     = 0x7f040255;
       public static final int hwAutoTopEnabled                       = 0x7f040256;
       /**
        * hwAuxiliaryEnable (0x7f040257) and hwAuxiliaryEnabled (0x7f040258) differ by one letter and
        * are two separate attributes. A style that sets one leaves the other at its default.
        */
       public static final int hwAuxiliaryEnable                      = 0x7f040257;
       public static final int hwAuxiliaryEnabled                     = 0x7f040258;
       public static final int hwBackground                           = 0x7f040259;
       public static final int hwBarAutoWidth                         = 0x7f04025a;
       public static final int hwBarWidth                             = 0x7f04025b;
       public static final int hwBgColor                              = 0x7f04025c;
       public static final int hwBgEndColor                           = 0x7f04025d;
       public static final int hwBgStartColor                         = 0x7f040261;
       public static final int hwBlurAlpha                            = 0x7f040262;
       public static final int hwBlurEffectEnable                     = 0x7f040263;
       public static final int hwBlurEnable                           = 0x7f040264;
       public static final int hwBlurOffsetX                          = 0x7f040265;
       public static final int hwBlurOffsetY                          = 0x7f040266;
       public static final int hwBlurRadius                           = 0x7f040267;
       public static final int hwBlurWidth                            = 0x7f040268;
       public static final int hwBubbleColor                          = 0x7f040269;
       public static final int hwBubbleIconBackground                 = 0x7f04026a;
       public static final int hwBubbleLayoutStyle                    = 0x7f04026b;
       public static final int hwBubbleRadius                         = 0x7f04026c;
       public static final int hwBubbleTipBg                          = 0x7f04026d;
       public static final int hwButtonDrawableCenterEnabled          = 0x7f04026e;
       public static final int hwButtonStyle                          = 0x7f04026f;
       public static final int hwButtonStyleType                      = 0x7f040270;
       public static final int hwButtonWaitIconColor                  = 0x7f040271;
       public static final int hwButtonWaitIconPadding                = 0x7f040272;
       public static final int hwButtonWaitIconSize                   = 0x7f040273;
       public static final int hwButtonWaitTextColor                  = 0x7f040274;
       public static final int hwButtonfocusedPathWidth               = 0x7f040275;
       public static final int hwCheckBoxStyle                        = 0x7f040276;
       public static final int hwClickAnimationEnabled                = 0x7f040277;
       public static final int hwClickEffect                          = 0x7f040278;
       public static final int hwClickEffectAlpha                     = 0x7f040279;
       public static final int hwClickEffectColor                     = 0x7f04027a;
       public static final int hwClickEffectCornerRadius              = 0x7f04027b;
       public static final int hwClickEffectForceDoScaleAnim          = 0x7f04027c;
       public static final int hwClickEffectMaxRecScale               = 0x7f04027d;
       public static final int hwClickEffectMinRecScale               = 0x7f04027e;
       public static final int hwClickEffectStyle                     = 0x7f04027f;
       public static final int hwClipToOutline                        = 0x7f040280;
       public static final int hwColumnEnabled                        = 0x7f040281;
       public static final int hwColumnType                           = 0x7f040282;
       public static final int hwCounterTextAppearance                = 0x7f040283;
       public static final int hwCounterTextErrorColor                = 0x7f040284;
       public static final int hwCounterTextStyle                     = 0x7f040285;
       public static final int hwCutoutMode                           = 0x7f040286;
       public static final int hwDisableChildrenWhenDisabled          = 0x7f040287;
       public static final int hwDrawableBitmapSize                   = 0x7f04028b;
       public static final int hwDropDownDivider                      = 0x7f04028c;
       public static final int hwDropDownHorizontalOffset             = 0x7f04028d;
       public static final int hwDropDownSelector                     = 0x7f04028e;
       public static final int hwDropDownVerticalOffset               = 0x7f04028f;
       public static final int hwDropDownWidth                        = 0x7f040290;
       public static final int hwDynamicWidthEnabled                  = 0x7f040291;
       public static final int hwEditTextBg                           = 0x7f040292;
       public static final int hwEditTextBgWhite                      = 0x7f040293;
       public static final int hwEditTextStyle                        = 0x7f040294;
       public static final int hwErrorEnabled                         = 0x7f040295;
       public static final int hwErrorLinearEditBg                    = 0x7f040296;
       public static final int hwErrorResBg                           = 0x7f040297;
       public static final int hwErrorResBgWhite                      = 0x7f040298;
       public static final int hwErrorTextAppearance                  = 0x7f040299;
       public static final int hwErrorTextStyle                       = 0x7f04029a;
       public static final int hwEventBadgeBackgroundColor            = 0x7f04029b;
       public static final int hwEventBadgeDotSize                    = 0x7f04029c;
       public static final int hwEventBadgeHeight                     = 0x7f04029d;
       public static final int hwEventBadgeMode                       = 0x7f04029e;
       public static final int hwEventBadgeStyle                      = 0x7f04029f;
       public static final int hwEventBadgeTextColor                  = 0x7f0402a0;
       public static final int hwEventBadgeTextMargin                 = 0x7f0402a1;
       public static final int hwEventBadgeTextSize                   = 0x7f0402a2;
       public static final int hwFillColor                            = 0x7f0402a3;
       public static final int hwFlickerColor                         = 0x7f0402a4;
       public static final int hwFlickerEnable                        = 0x7f0402a5;
       public static final int hwFocusGradientFocusedElevation        = 0x7f0402a7;
       public static final int hwFocusGradientFocusedMaxScale         = 0x7f0402a8;
       public static final int hwFocusGradientLinearLayoutStyle       = 0x7f0402a9;
       public static final int hwFocusGradientNormalElevation         = 0x7f0402aa;
       public static final int hwFocusedDrawable                      = 0x7f0402ab;
       public static final int hwFocusedElevationEnabled              = 0x7f0402ac;
       public static final int hwFocusedGradientAnimEnabled           = 0x7f0402ad;
       public static final int hwFocusedItemClickAnimEnabled          = 0x7f0402ae;
       public static final int hwFocusedPathColor                     = 0x7f0402af;
       public static final int hwFocusedPathPadding                   = 0x7f0402b0;
       public static final int hwFocusedScaleAnimEnabled              = 0x7f0402b1;
       public static final int hwForceClipRoundCorner                 = 0x7f0402b2;
       public static final int hwFromXDelta                           = 0x7f0402b4;
       public static final int hwFromYDelta                           = 0x7f0402b5;
       public static final int hwHelp                                 = 0x7f0402b8;
       public static final int hwHelpTextAppearance                   = 0x7f0402b9;
       public static final int hwHelpTextStyle                        = 0x7f0402ba;
       public static final int hwHint                                 = 0x7f0402bb;
       public static final int hwHorizontalScrollViewStyle            = 0x7f0402bc;
       public static final int hwHoveredBgDrawable                    = 0x7f0402bd;
       public static final int hwHoveredColor                         = 0x7f0402be;
       public static final int hwHoveredDrawable                      = 0x7f0402bf;
       public static final int hwHoveredDrawableColor                 = 0x7f0402c0;
       public static final int hwHoveredZoomScale                     = 0x7f0402c1;
       public static final int hwIcon                                 = 0x7f0402c2;
       public static final int hwIconTextStyle                        = 0x7f0402c3;
       public static final int hwImageButtonStyle                     = 0x7f0402c4;
       public static final int hwImageButtonWaitingIconColor          = 0x7f0402c5;
       public static final int hwInactiveAlphaColor                   = 0x7f0402c6;
       public static final int hwIsPassword                           = 0x7f0402d3;
       public static final int hwLabelShadowColor                     = 0x7f0402d5;
       public static final int hwLabelShadowEnabled                   = 0x7f0402d6;
       public static final int hwLabelShadowSize                      = 0x7f0402d7;
       public static final int hwLayoutPadding                        = 0x7f0402d8;
       public static final int hwLinearEditBg                         = 0x7f0402da;
       public static final int hwLinearIconBackground                 = 0x7f0402db;
       public static final int hwListShadowColor                      = 0x7f0402dc;
       public static final int hwListShadowEnabled                    = 0x7f0402dd;
       public static final int hwListShadowSize                       = 0x7f0402de;
       public static final int hwLowFrameLoadingDuration              = 0x7f0402df;
       public static final int hwMaxLength                            = 0x7f0402e0;
       public static final int hwParallaxStyle                        = 0x7f0402e3;
       public static final int hwPopupBackground                      = 0x7f0402e4;
       public static final int hwPopupBgDrawable                      = 0x7f0402e5;
       public static final int hwPopupPromptView                      = 0x7f0402e6;
       public static final int hwPopupTextColor                       = 0x7f0402e7;
       public static final int hwPopupTheme                           = 0x7f0402e8;
       public static final int hwPressedColor                         = 0x7f0402e9;
       public static final int hwProgressBarBackgroundRingAlpha       = 0x7f0402ea;
       public static final int hwProgressBarBackgroundRingBlurRadius  = 0x7f0402eb;
       public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7f0402ec;
       public static final int hwProgressBarCometRadius               = 0x7f0402ed;
       public static final int hwProgressBarCometTailAlphaTransferFactor= 0x7f0402ee;
       public static final int hwProgressBarCometTailCount            = 0x7f0402ef;
       public static final int hwProgressBarCometTailRangeDegrees     = 0x7f0402f0;
       public static final int hwProgressBarDimensionScaleBaseline    = 0x7f0402f1;
       public static final int hwProgressBarDuration                  = 0x7f0402f2;
       public static final int hwProgressBarGlowingEnabled            = 0x7f0402f3;
       public static final int hwProgressBarOrbitRadius               = 0x7f0402f4;
       public static final int hwProgressBarRingAlpha                 = 0x7f0402f5;
       public static final int hwProgressBarRingBlurRadius            = 0x7f0402f6;
       public static final int hwProgressBarRingRadius                = 0x7f0402f7;
       public static final int hwProgressBarRingStrokeWidth           = 0x7f0402f8;
       public static final int hwProgressBarRingTrackColor            = 0x7f0402f9;
       public static final int hwProgressBarRingType                  = 0x7f0402fa;
       public static final int hwProgressBarRingWidth                 = 0x7f0402fb;
       public static final int hwProgressBarStyle                     = 0x7f0402fc;
       public static final int hwProgressBarTickWidth                 = 0x7f0402fd;
       public static final int hwProgressButtonBackground             = 0x7f0402fe;
       public static final int hwProgressButtonBackgroundTint         = 0x7f0402ff;
       public static final int hwProgressButtonBarButtonColor         = 0x7f040300;
       public static final int hwProgressButtonBarMenuIconColor       = 0x7f040301;
       public static final int hwProgressButtonBarMenuStyle           = 0x7f040302;
       public static final int hwProgressButtonBarMenuTextColor       = 0x7f040303;
       public static final int hwProgressButtonBarStyle               = 0x7f040304;
       public static final int hwProgressButtonDynamicTextColor       = 0x7f040305;
       public static final int hwProgressButtonIsHighlight            = 0x7f040306;
       public static final int hwProgressButtonStaticTextColor        = 0x7f040307;
       public static final int hwProgressButtonStrokeColor            = 0x7f040308;
       public static final int hwProgressButtonStyle                  = 0x7f040309;
       public static final int hwProgressIndicatorBeginColor          = 0x7f04030a;
       public static final int hwProgressIndicatorEndColor            = 0x7f04030b;
       public static final int hwProgressIndicatorSmoothProgressEnable= 0x7f04030c;
       public static final int hwProgressIndicatorStyle               = 0x7f04030d;
       public static final int hwProgressIndicatorWaitingBeginColor   = 0x7f04030e;
       public static final int hwProgressIndicatorWaitingEnable       = 0x7f04030f;
       public static final int hwProgressIndicatorWaitingEndColor     = 0x7f040310;
       public static final int hwPrompt                               = 0x7f040311;
       public static final int hwRadioButtonStyle                     = 0x7f040312;
       public static final int hwRatingBarFocusedBgColor              = 0x7f040313;
       public static final int hwRatingBarStyle                       = 0x7f040314;
       public static final int hwRecyclerViewFooterDecoration         = 0x7f040315;
       public static final int hwRecyclerViewHeaderDecoration         = 0x7f040316;
       public static final int hwRecyclerViewItemDecoration           = 0x7f040317;
       public static final int hwRecyclerViewStyle                    = 0x7f040318;
       public static final int hwScaleLineDrawable                    = 0x7f040319;
       public static final int hwScrollTopEnable                      = 0x7f04031a;
       public static final int hwSeekBarIsSliderMode                  = 0x7f04031c;
       public static final int hwSeekBarStyle                         = 0x7f04031d;
       public static final int hwSelectedAlphaColor                   = 0x7f04031e;
       public static final int hwSelectedDrawable                     = 0x7f040320;
       public static final int hwSelectorFocusedBottom                = 0x7f040321;
       public static final int hwSelectorFocusedMiddle                = 0x7f040322;
       public static final int hwSelectorFocusedSingle                = 0x7f040323;
       public static final int hwSelectorFocusedTop                   = 0x7f040324;
       public static final int hwSensitivityMode                      = 0x7f040325;
       public static final int hwShadowColor                          = 0x7f040326;
       public static final int hwShadowEnabled                        = 0x7f040327;
       public static final int hwShadowSize                           = 0x7f040328;
       public static final int hwShapeMode                            = 0x7f040329;
       public static final int hwShowText                             = 0x7f04032b;
       public static final int hwSingleTipBg                          = 0x7f04032c;
       public static final int hwSizeMode                             = 0x7f04032d;
       public static final int hwSpaceEditBg                          = 0x7f04032e;
       public static final int hwSpinnerStyle                         = 0x7f04032f;
       public static final int hwStepTextColor                        = 0x7f040330;
       public static final int hwStepTextSize                         = 0x7f040331;
       public static final int hwStick                                = 0x7f040332;
       public static final int hwSubTabAppearance                     = 0x7f040333;
       public static final int hwSubTabBarStyle                       = 0x7f040334;
       public static final int hwSubTabBlurColor                      = 0x7f040335;
       public static final int hwSubTabBlurType                       = 0x7f040336;
       public static final int hwSubTabFaddingEdgeColor               = 0x7f040337;
       public static final int hwSubTabFunctionViewBg                 = 0x7f040338;
       public static final int hwSubTabIconMarginBottom               = 0x7f040339;
       public static final int hwSubTabIndicatorColor                 = 0x7f04033a;
       public static final int hwSubTabIndicatorHeight                = 0x7f04033b;
       public static final int hwSubTabIndicatorPadding               = 0x7f04033c;
       public static final int hwSubTabItemActivedTextSize            = 0x7f04033d;
       public static final int hwSubTabItemBg                         = 0x7f04033e;
       public static final int hwSubTabItemMargin                     = 0x7f04033f;
       public static final int hwSubTabItemMinWidth                   = 0x7f040340;
       public static final int hwSubTabItemPadding                    = 0x7f040341;
       public static final int hwSubTabItemPaddingSecondary           = 0x7f040342;
       public static final int hwSubTabItemTextColor                  = 0x7f040343;
       public static final int hwSubTabItemTextSize                   = 0x7f040344;
       public static final int hwSubTabTextPaddingBottom              = 0x7f040345;
       public static final int hwSupportCompactMode                   = 0x7f040346;
       public static final int hwSwitchStyle                          = 0x7f040347;
       public static final int hwText                                 = 0x7f040348;
       public static final int hwTextCursorColor                      = 0x7f040349;
       public static final int hwTextViewStyle                        = 0x7f04034a;
       public static final int hwTipTextColor                         = 0x7f04034b;
       public static final int hwTipTextSize                          = 0x7f04034c;
       public static final int hwToXDelta                             = 0x7f04034d;
       public static final int hwToYDelta                             = 0x7f04034e;
       public static final int hwViewPagerStyle                       = 0x7f040350;
       public static final int hwViewPagerSupportLoop                 = 0x7f040351;
       public static final int hwWidgetStyle                          = 0x7f040352;
       /**
        * The hwid_ names follow hwWidgetStyle (0x7f040352) because lower-case 'i' (0x69) sorts after
        * upper-case 'W' (0x57). The '_' that comes next does not affect this.
        */
       public static final int hwid_button_theme                      = 0x7f040353;
       public static final int hwid_color_policy                      = 0x7f040354;
       public static final int hwid_corner_radius                     = 0x7f040355;
       public static final int icon                                   = 0x7f040356;
       public static final int iconActivated                          = 0x7f040357;
       public static final int iconDefault                            = 0x7f040358;
       public static final int iconHeight                             = 0x7f04035b;
       public static final int iconTint                               = 0x7f04035f;
       public static final int iconTintMode                           = 0x7f040360;
       public static final int iconWidth                              = 0x7f040361;
       public static final int iconifiedByDefault                     = 0x7f040362;
       public static final int ifTagNotSet                            = 0x7f040363;
       public static final int ifTagSet                               = 0x7f040364;
       public static final int imageBgColor                           = 0x7f040365;
       public static final int imageButtonStyle                       = 0x7f040366;
       public static final int imageHeight                            = 0x7f040367;
       public static final int imagePanX                              = 0x7f040368;
       public static final int imagePanY                              = 0x7f040369;
       public static final int imageRotate                            = 0x7f04036a;
       public static final int imageWidth                             = 0x7f04036b;
       public static final int imageZoom                              = 0x7f04036c;
       public static final int indeterminateProgressStyle             = 0x7f04036e;
       public static final int infoText                               = 0x7f040374;
       public static final int infoTextSize                           = 0x7f040375;
       public static final int initialActivityCount                   = 0x7f040376;
       public static final int isDialogButton                         = 0x7f040378;
       public static final int isLightTheme                           = 0x7f040379;
       public static final int isPadding                              = 0x7f04037b;
       public static final int isShowButton                           = 0x7f04037c;
       public static final int isShowIcon                             = 0x7f04037d;
       public static final int isShowLeftDrawable                     = 0x7f04037e;
       /**
        * isShow_dividing (0x7f04037f) comes before isShowleftIcon (0x7f040380) because '_' (0x5F)
        * sorts before 'l' (0x6C). is_show_CheckedTextView sorts after isShowsecondaryText because '_'
        * follows 'S'.
        */
       public static final int isShow_dividing                        = 0x7f04037f;
       public static final int isShowleftIcon                         = 0x7f040380;
       public static final int isShowsecondaryText                    = 0x7f040381;
       public static final int is_show_CheckedTextView                = 0x7f040383;
       public static final int is_show_divider                        = 0x7f040384;
       public static final int itemName                               = 0x7f04038d;
       public static final int itemPadding                            = 0x7f04038e;
       public static final int itemValue                              = 0x7f04039e;
       public static final int keyPositionType                        = 0x7f04039f;
       /**
        * lItemLeftIcon and lStar come before lastBaselineToBottomHeight (0x7f0403aa). Their second
        * characters are upper-case, which sort before 'a'.
        */
       public static final int lItemLeftIcon                          = 0x7f0403a2;
       public static final int lItemRightIcon                         = 0x7f0403a3;
       public static final int lItemTextPrimary                       = 0x7f0403a4;
       public static final int lItemTextSecondary                     = 0x7f0403a5;
       public static final int lStar                                  = 0x7f0403a6;
       public static final int lastBaselineToBottomHeight             = 0x7f0403aa;
       public static final int layout                                 = 0x7f0403ab;
       public static final int layoutDescription                      = 0x7f0403ac;
       public static final int layoutDuringTransition                 = 0x7f0403ad;
       public static final int layoutManager                          = 0x7f0403ae;
       /**
        * layout_constrainedHeight follows layoutManager (0x7f0403ae) because '_' sorts after 'M'. The
        * skip from 0x7f0403ae to 0x7f0403b4 is another gap in the numbering.
        */
       public static final int layout_constrainedHeight               = 0x7f0403b4;
       public static final int layout_constrainedWidth                = 0x7f0403b5;
       public static final int layout_constraintBaseline_creator      = 0x7f0403b6;
       public static final int layout_constraintBaseline_toBaselineOf = 0x7f0403b7;
       public static final int layout_constraintBaseline_toBottomOf   = 0x7f0403b8;
       public static final int layout_constraintBaseline_toTopOf      = 0x7f0403b9;
       public static final int layout_constraintBottom_creator        = 0x7f0403ba;
       public static final int layout_constraintBottom_toBottomOf     = 0x7f0403bb;
       public static final int layout_constraintBottom_toTopOf        = 0x7f0403bc;
       public static final int layout_constraintCircle                = 0x7f0403bd;
       public static final int layout_constraintCircleAngle           = 0x7f0403be;
       public static final int layout_constraintCircleRadius          = 0x7f0403bf;
       public static final int layout_constraintDimensionRatio        = 0x7f0403c0;
       public static final int layout_constraintEnd_toEndOf           = 0x7f0403c1;
       public static final int layout_constraintEnd_toStartOf         = 0x7f0403c2;
       public static final int layout_constraintGuide_begin           = 0x7f0403c3;
       public static final int layout_constraintGuide_end             = 0x7f0403c4;
       public static final int layout_constraintGuide_percent         = 0x7f0403c5;
       public static final int layout_constraintHeight                = 0x7f0403c6;
       public static final int layout_constraintHeight_default        = 0x7f0403c7;
       public static final int layout_constraintHeight_max            = 0x7f0403c8;
       public static final int layout_constraintHeight_min            = 0x7f0403c9;
       public static final int layout_constraintHeight_percent        = 0x7f0403ca;
       public static final int layout_constraintHorizontal_bias       = 0x7f0403cb;
       public static final int layout_constraintHorizontal_chainStyle = 0x7f0403cc;
       public static final int layout_constraintHorizontal_weight     = 0x7f0403cd;
       public static final int layout_constraintLeft_creator          = 0x7f0403ce;
       public static final int layout_constraintLeft_toLeftOf         = 0x7f0403cf;
       public static final int layout_constraintLeft_toRightOf        = 0x7f0403d0;
       public static final int layout_constraintRight_creator         = 0x7f0403d1;
       public static final int layout_constraintRight_toLeftOf        = 0x7f0403d2;
       public static final int layout_constraintRight_toRightOf       = 0x7f0403d3;
       public static final int layout_constraintStart_toEndOf         = 0x7f0403d4;
       public static final int layout_constraintStart_toStartOf       = 0x7f0403d5;
       public static final int layout_constraintTag                   = 0x7f0403d6;
       public static final int layout_constraintTop_creator           = 0x7f0403d7;
       public static final int layout_constraintTop_toBottomOf        = 0x7f0403d8;
       public static final int layout_constraintTop_toTopOf           = 0x7f0403d9;
       public static final int layout_constraintVertical_bias         = 0x7f0403da;
       public static final int layout_constraintVertical_chainStyle   = 0x7f0403db;
       public static final int layout_constraintVertical_weight       = 0x7f0403dc;
       public static final int layout_constraintWidth                 = 0x7f0403dd;
       public static final int layout_constraintWidth_default         = 0x7f0403de;
       public static final int layout_constraintWidth_max             = 0x7f0403df;
       public static final int layout_constraintWidth_min             = 0x7f0403e0;
       public static final int layout_constraintWidth_percent         = 0x7f0403e1;
       public static final int layout_editor_absoluteX                = 0x7f0403e3;
       public static final int layout_editor_absoluteY                = 0x7f0403e4;
       public static final int layout_goneMarginBaseline              = 0x7f0403e5;
       public static final int layout_goneMarginBottom                = 0x7f0403e6;
       public static final int layout_goneMarginEnd                   = 0x7f0403e7;
       public static final int layout_goneMarginLeft                  = 0x7f0403e8;
       public static final int layout_goneMarginRight                 = 0x7f0403e9;
       public static final int layout_goneMarginStart                 = 0x7f0403ea;
       public static final int layout_goneMarginTop                   = 0x7f0403eb;
       public static final int layout_marginBaseline                  = 0x7f0403ee;
       public static final int layout_optimizationLevel               = 0x7f0403ef;
       public static final int layout_wrapBehaviorInParent            = 0x7f0403f2;
       public static final int leftDrawable                           = 0x7f0403f3;
       /**
        * leftImage (0x7f0403f4) and left_image (0x7f0403f5) are different attributes with adjacent
        * IDs. left_image_height and left_image_width go with the underscore form only.
        */
       public static final int leftImage                              = 0x7f0403f4;
       public static final int left_image                             = 0x7f0403f5;
       public static final int left_image_height                      = 0x7f0403f6;
       public static final int left_image_width                       = 0x7f0403f7;
       public static final int limitBoundsTo                          = 0x7f0403fe;
       public static final int lineHeight                             = 0x7f0403ff;
       public static final int lineVisibility                         = 0x7f040401;
       public static final int listChoiceBackgroundIndicator          = 0x7f040403;
       public static final int listChoiceIndicatorMultipleAnimated    = 0x7f040404;
       public static final int listChoiceIndicatorSingleAnimated      = 0x7f040405;
       public static final int listDividerAlertDialog                 = 0x7f040406;
       public static final int listItemLayout                         = 0x7f040407;
       public static final int listLayout                             = 0x7f040408;
       public static final int listMenuViewStyle                      = 0x7f040409;
       public static final int listPopupWindowStyle                   = 0x7f04040a;
       public static final int listPreferredItemHeight                = 0x7f04040b;
       public static final int listPreferredItemHeightLarge           = 0x7f04040c;
       public static final int listPreferredItemHeightSmall           = 0x7f04040d;
       public static final int listPreferredItemPaddingEnd            = 0x7f04040e;
       public static final int listPreferredItemPaddingLeft           = 0x7f04040f;
       public static final int listPreferredItemPaddingRight          = 0x7f040410;
       public static final int listPreferredItemPaddingStart          = 0x7f040411;
       public static final int loadingColorActivated                  = 0x7f040412;
       public static final int loadingColorDefault                    = 0x7f040413;
       public static final int logo                                   = 0x7f040414;
       public static final int logoDescription                        = 0x7f040415;
       public static final int lottieAnimationViewStyle               = 0x7f040416;
       public static final int lottie_autoPlay                        = 0x7f040417;
       public static final int lottie_cacheComposition                = 0x7f040418;
       public static final int lottie_clipToCompositionBounds         = 0x7f040419;
       public static final int lottie_colorFilter                     = 0x7f04041a;
       public static final int lottie_enableMergePathsForKitKatAndAbove= 0x7f04041b;
       public static final int lottie_fallbackRes                     = 0x7f04041c;
       public static final int lottie_fileName                        = 0x7f04041d;
       public static final int lottie_ignoreDisabledSystemAnimations  = 0x7f04041e;
       public static final int lottie_imageAssetsFolder               = 0x7f04041f;
       public static final int lottie_loop                            = 0x7f040420;
       public static final int lottie_progress                        = 0x7f040421;
       public static final int lottie_rawRes                          = 0x7f040422;
       public static final int lottie_renderMode                      = 0x7f040423;
       public static final int lottie_repeatCount                     = 0x7f040424;
       public static final int lottie_repeatMode                      = 0x7f040425;
       public static final int lottie_speed                           = 0x7f040426;
       public static final int lottie_url                             = 0x7f040427;
       public static final int margin_bottom                          = 0x7f040428;
       public static final int maxAcceleration                        = 0x7f040445;
       public static final int maxButtonHeight                        = 0x7f040447;
       public static final int maxHeight                              = 0x7f040449;
       public static final int maxProgress                            = 0x7f04044c;
       public static final int maxVelocity                            = 0x7f04044e;
       public static final int maxWidth                               = 0x7f04044f;
       public static final int measureWithLargestChild                = 0x7f040450;
       public static final int menu                                   = 0x7f040451;
       public static final int menuIconDrawable                       = 0x7f040452;
       public static final int methodName                             = 0x7f040453;
       public static final int minHeight                              = 0x7f040454;
       public static final int minProgress                            = 0x7f040456;
       public static final int minWidth                               = 0x7f040459;
       public static final int mock_diagonalsColor                    = 0x7f04045a;
       public static final int mock_label                             = 0x7f04045b;
       public static final int mock_labelBackgroundColor              = 0x7f04045c;
       public static final int mock_labelColor                        = 0x7f04045d;
       public static final int mock_showDiagonals                     = 0x7f04045e;
       public static final int mock_showLabel                         = 0x7f04045f;
       public static final int motionDebug                            = 0x7f040461;
       public static final int motionEffect_alpha                     = 0x7f040462;
       public static final int motionEffect_end                       = 0x7f040463;
       public static final int motionEffect_move                      = 0x7f040464;
       public static final int motionEffect_start                     = 0x7f040465;
       public static final int motionEffect_strict                    = 0x7f040466;
       public static final int motionEffect_translationX              = 0x7f040467;
       public static final int motionEffect_translationY              = 0x7f040468;
       public static final int motionEffect_viewTransition            = 0x7f040469;
       public static final int motionInterpolator                     = 0x7f04046a;
       public static final int motionPathRotate                       = 0x7f04046b;
       public static final int motionProgress                         = 0x7f04046c;
       public static final int motionStagger                          = 0x7f04046d;
       public static final int motionTarget                           = 0x7f04046e;
       public static final int motion_postLayoutCollision             = 0x7f04046f;
       public static final int motion_triggerOnCollision              = 0x7f040470;
       public static final int moveWhenScrollAtTop                    = 0x7f040471;
       public static final int multiChoiceItemLayout                  = 0x7f040472;
       public static final int multiType                              = 0x7f040473;
       public static final int multi_view_primacyText                 = 0x7f040474;
       public static final int multi_view_right_secondaryText         = 0x7f040475;
       public static final int multi_view_secondaryText               = 0x7f040476;
       /**
        * The mixed-case spelling here is part of the name. A lookup using any other capitalisation
        * finds no attribute.
        */
       public static final int navigaTionDrawable                     = 0x7f040477;
       public static final int navigationContentDescription           = 0x7f040478;
       public static final int navigationIcon                         = 0x7f040479;
       public static final int navigationMode                         = 0x7f04047b;
       public static final int nestedScrollFlags                      = 0x7f04047d;
       public static final int nestedScrollViewStyle                  = 0x7f04047e;
       public static final int nile_notselect_icon                    = 0x7f040480;
       public static final int nile_select_icon                       = 0x7f040481;
       public static final int nile_select_state                      = 0x7f040482;
       public static final int nile_text                              = 0x7f040483;
       public static final int numericModifiers                       = 0x7f040485;
       public static final int onCross                                = 0x7f040486;
       public static final int onHide                                 = 0x7f040487;
       public static final int onNegativeCross                        = 0x7f040488;
       public static final int onPositiveCross                        = 0x7f040489;
       public static final int onShow                                 = 0x7f04048a;
       public static final int onStateTransition                      = 0x7f04048b;
       public static final int onTouchUp                              = 0x7f04048c;
       public static final int overlapAnchor                          = 0x7f040490;
       public static final int overlay                                = 0x7f040491;
       public static final int paddingBottomNoButtons                 = 0x7f040492;
       public static final int paddingEnd                             = 0x7f040494;
       public static final int paddingStart                           = 0x7f040497;
       public static final int paddingTopNoTitle                      = 0x7f040498;
       public static final int panelBackground                        = 0x7f040499;
       public static final int panelMenuListTheme                     = 0x7f04049a;
       public static final int panelMenuListWidth                     = 0x7f04049b;
       public static final int pathMotionArc                          = 0x7f0404a1;
       public static final int path_percent                           = 0x7f0404a2;
       public static final int percentHeight                          = 0x7f0404a3;
       public static final int percentWidth                           = 0x7f0404a4;
       public static final int percentX                               = 0x7f0404a5;
       public static final int percentY                               = 0x7f0404a6;
       public static final int perpendicularPath_percent              = 0x7f0404a7;
       public static final int pfv_is_top                             = 0x7f0404a8;
       public static final int pivotAnchor                            = 0x7f0404a9;
       public static final int placeholder_emptyVisibility            = 0x7f0404ad;
       public static final int polarRelativeTo                        = 0x7f0404ae;
       public static final int popupMenuStyle                         = 0x7f0404b0;
       public static final int popupTheme                             = 0x7f0404b1;
       public static final int popupWindowStyle                       = 0x7f0404b2;
       public static final int preserveIconSpacing                    = 0x7f0404b6;
       public static final int primaryFontFamily                      = 0x7f0404b8;
       public static final int primaryText                            = 0x7f0404b9;
       public static final int primaryTextColor                       = 0x7f0404ba;
       public static final int primaryTextSize                        = 0x7f0404bb;
       public static final int primaryTextSizeUnit                    = 0x7f0404bc;
       public static final int progress                               = 0x7f0404bd;
       public static final int progressBackColor                      = 0x7f0404be;
       public static final int progressBarPadding                     = 0x7f0404bf;
       public static final int progressBarStyle                       = 0x7f0404c0;
       public static final int progressColor                          = 0x7f0404c1;
       public static final int progressMargin                         = 0x7f0404c2;
       public static final int progressWidth                          = 0x7f0404c3;
       public static final int proportion_height                      = 0x7f0404c4;
       public static final int proportion_width                       = 0x7f0404c5;
       public static final int quantizeMotionInterpolator             = 0x7f0404c6;
       public static final int quantizeMotionPhase                    = 0x7f0404c7;
       public static final int quantizeMotionSteps                    = 0x7f0404c8;
       public static final int queryBackground                        = 0x7f0404c9;
       public static final int queryHint                              = 0x7f0404ca;
       public static final int queryPatterns                          = 0x7f0404cb;
       public static final int radioButtonDrawable                    = 0x7f0404cc;
       public static final int radioButtonStyle                       = 0x7f0404cd;
       public static final int radius                                 = 0x7f0404ce;
       public static final int ratingBarStyle                         = 0x7f0404d0;
       public static final int ratingBarStyleIndicator                = 0x7f0404d1;
       public static final int ratingBarStyleSmall                    = 0x7f0404d2;
       /**
        * The rcv_ corner names end in "Radiu" exactly as written. Lookups by name must match that
        * spelling for all four corners.
        */
       public static final int rcv_bottomLeftRadiu                    = 0x7f0404d3;
       public static final int rcv_bottomRightRadiu                   = 0x7f0404d4;
       public static final int rcv_topLeftRadiu                       = 0x7f0404d5;
       public static final int rcv_topRightRadiu                      = 0x7f0404d6;
       public static final int reactiveGuide_animateChange            = 0x7f0404d7;
       public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0404d8;
       public static final int reactiveGuide_applyToConstraintSet     = 0x7f0404d9;
       public static final int reactiveGuide_valueId                  = 0x7f0404da;
       public static final int recyclerViewStyle                      = 0x7f0404db;
       public static final int region_heightLessThan                  = 0x7f0404dc;
       public static final int region_heightMoreThan                  = 0x7f0404dd;
       public static final int region_widthLessThan                   = 0x7f0404de;
       public static final int region_widthMoreThan                   = 0x7f0404df;
       public static final int reverseLayout                          = 0x7f0404e0;
       public static final int right_image                            = 0x7f0404e1;
       public static final int right_image_height                     = 0x7f0404e2;
       public static final int right_image_width                      = 0x7f0404e3;
       public static final int rotationCenterId                       = 0x7f0404e5;
       public static final int rotationX                              = 0x7f0404e6;
       public static final int rotationY                              = 0x7f0404e7;
       public static final int round                                  = 0x7f0404e8;
       public static final int roundPercent                           = 0x7f0404ea;
       public static final int saturation                             = 0x7f0404eb;
       public static final int scaleFromTextSize                      = 0x7f0404ec;
       public static final int searchHintIcon                         = 0x7f0404f1;
       public static final int searchIcon                             = 0x7f0404f2;
       public static final int searchViewStyle                        = 0x7f0404f3;
       public static final int secondaryText                          = 0x7f0404f4;
       public static final int seekBarStyle                           = 0x7f0404f5;
       public static final int selectableItemBackground               = 0x7f0404f6;
       public static final int selectableItemBackgroundBorderless     = 0x7f0404f7;
       public static final int setCheckedMark                         = 0x7f0404fe;
       public static final int setCheckedState                        = 0x7f0404ff;
       public static final int setsTag                                = 0x7f040500;
       public static final int shortcutMatchRequired                  = 0x7f04050a;
       public static final int showArrow                              = 0x7f04050c;
       public static final int showAsAction                           = 0x7f04050d;
       public static final int showBackAnchor                         = 0x7f04050e;
       public static final int showDelete                             = 0x7f040510;
       public static final int showDividers                           = 0x7f040511;
       public static final int showPaths                              = 0x7f040513;
       public static final int showProgressbar                        = 0x7f040514;
       public static final int showText                               = 0x7f040515;
       public static final int showTitle                              = 0x7f040516;
       public static final int showTopAnchor                          = 0x7f040517;
       public static final int show_type                              = 0x7f040519;
       public static final int showmenuMore                           = 0x7f04051a;
       public static final int singerName                             = 0x7f04051c;
       public static final int singleChoiceItemLayout                 = 0x7f04051d;
       public static final int single_line                            = 0x7f040520;
       public static final int sizePercent                            = 0x7f040521;
       public static final int songName                               = 0x7f040526;
       public static final int soundingText                           = 0x7f040527;
       public static final int spanCount                              = 0x7f040528;
       public static final int spinBars                               = 0x7f040529;
       public static final int spinnerDropDownItemStyle               = 0x7f04052a;
       public static final int spinnerStyle                           = 0x7f04052b;
       public static final int splitTrack                             = 0x7f04052c;
       public static final int springBoundary                         = 0x7f04052d;
       public static final int springDamping                          = 0x7f04052e;
       public static final int springMass                             = 0x7f04052f;
       public static final int springStiffness                        = 0x7f040530;
       public static final int springStopThreshold                    = 0x7f040531;
       public static final int src                                    = 0x7f040532;
       public static final int srcCompat                              = 0x7f040533;
       public static final int stackFromEnd                           = 0x7f040534;
       public static final int staggered                              = 0x7f040535;
       public static final int state_above_anchor                     = 0x7f04053b;
       public static final int subMenuArrow                           = 0x7f040546;
       public static final int submitBackground                       = 0x7f040547;
       public static final int subtitle                               = 0x7f040548;
       public static final int subtitleTextAppearance                 = 0x7f040549;
       public static final int subtitleTextColor                      = 0x7f04054a;
       public static final int subtitleTextStyle                      = 0x7f04054b;
       public static final int suggestionRowLayout                    = 0x7f04054f;
       public static final int switchBtnDrawable                      = 0x7f040550;
       public static final int switchMinWidth                         = 0x7f040551;
       public static final int switchPadding                          = 0x7f040552;
       public static final int switchStyle                            = 0x7f040553;
       public static final int switchTextAppearance                   = 0x7f040554;
       public static final int targetId                               = 0x7f040570;
       public static final int telltales_tailColor                    = 0x7f040571;
       public static final int telltales_tailScale                    = 0x7f040572;
       public static final int telltales_velocityMode                 = 0x7f040573;
       public static final int textAllCaps                            = 0x7f040574;
       public static final int textAppearanceLargePopupMenu           = 0x7f04057f;
       public static final int textAppearanceListItem                 = 0x7f040581;
       public static final int textAppearanceListItemSecondary        = 0x7f040582;
       public static final int textAppearanceListItemSmall            = 0x7f040583;
       public static final int textAppearancePopupMenuHeader          = 0x7f040585;
       public static final int textAppearanceSearchResultSubtitle     = 0x7f040586;
       public static final int textAppearanceSearchResultTitle        = 0x7f040587;
       public static final int textAppearanceSmallPopupMenu           = 0x7f040588;
       public static final int textBackground                         = 0x7f04058b;
       public static final int textBackgroundPanX                     = 0x7f04058c;
       public static final int textBackgroundPanY                     = 0x7f04058d;
       public static final int textBackgroundRotate                   = 0x7f04058e;
       public static final int textBackgroundZoom                     = 0x7f04058f;
       public static final int textColorAlertDialogListItem           = 0x7f040590;
       public static final int textColorSearchUrl                     = 0x7f040591;
       public static final int textFillColor                          = 0x7f040593;
       public static final int textLayout_MarginStart                 = 0x7f040596;
       public static final int textLocale                             = 0x7f040597;
       public static final int textOutlineColor                       = 0x7f040598;
       public static final int textOutlineThickness                   = 0x7f040599;
       public static final int textPanX                               = 0x7f04059a;
       public static final int textPanY                               = 0x7f04059b;
       public static final int textureBlurFactor                      = 0x7f04059d;
       public static final int textureEffect                          = 0x7f04059e;
       public static final int textureHeight                          = 0x7f04059f;
       public static final int textureWidth                           = 0x7f0405a0;
       public static final int theme                                  = 0x7f0405a1;
       public static final int thickness                              = 0x7f0405a3;
       public static final int thumbTextPadding                       = 0x7f0405a9;
       public static final int thumbTint                              = 0x7f0405aa;
       public static final int thumbTintMode                          = 0x7f0405ab;
       public static final int tickMark                               = 0x7f0405af;
       public static final int tickMarkTint                           = 0x7f0405b0;
       public static final int tickMarkTintMode                       = 0x7f0405b1;
       public static final int tint                                   = 0x7f0405b3;
       public static final int tintMode                               = 0x7f0405b4;
       public static final int title                                  = 0x7f0405b5;
       public static final int titleMargin                            = 0x7f0405b7;
       public static final int titleMarginBottom                      = 0x7f0405b8;
       public static final int titleMarginEnd                         = 0x7f0405b9;
       public static final int titleMarginStart                       = 0x7f0405ba;
       public static final int titleMarginTop                         = 0x7f0405bb;
       public static final int titleMargins                           = 0x7f0405bc;
       public static final int titleTextAppearance                    = 0x7f0405bd;
       public static final int titleTextColor                         = 0x7f0405be;
       public static final int titleTextStyle                         = 0x7f0405bf;
       public static final int toXDelta                               = 0x7f0405c0;
       public static final int toYDelta                               = 0x7f0405c1;
       public static final int toolbarNavigationButtonStyle           = 0x7f0405c3;
       public static final int toolbarStyle                           = 0x7f0405c4;
       public static final int tooltipForegroundColor                 = 0x7f0405c5;
       public static final int tooltipFrameBackground                 = 0x7f0405c6;
       public static final int tooltipText                            = 0x7f0405c8;
       public static final int touchAnchorId                          = 0x7f0405c9;
       public static final int touchAnchorSide                        = 0x7f0405ca;
       public static final int touchRegionId                          = 0x7f0405cb;
       public static final int track                                  = 0x7f0405cc;
       public static final int trackTint                              = 0x7f0405d3;
       public static final int trackTintMode                          = 0x7f0405d4;
       public static final int transformPivotTarget                   = 0x7f0405d5;
       public static final int transitionDisable                      = 0x7f0405d6;
       public static final int transitionEasing                       = 0x7f0405d7;
       public static final int transitionFlags                        = 0x7f0405d8;
       public static final int transitionPathRotate                   = 0x7f0405d9;
       public static final int triggerId                              = 0x7f0405db;
       public static final int triggerReceiver                        = 0x7f0405dc;
       public static final int triggerSlack                           = 0x7f0405dd;
       public static final int ttcIndex                               = 0x7f0405de;
       public static final int upDuration                             = 0x7f0405e0;
       public static final int viewInflaterClass                      = 0x7f0405e5;
       public static final int viewTransitionMode                     = 0x7f0405e6;
       public static final int viewTransitionOnCross                  = 0x7f0405e7;
       public static final int viewTransitionOnNegativeCross          = 0x7f0405e8;
       public static final int viewTransitionOnPositiveCross          = 0x7f0405e9;
       public static final int visibilityMode                         = 0x7f0405ea;
       public static final int voiceIcon                              = 0x7f0405eb;
       public static final int warmth                                 = 0x7f0405ec;
       public static final int waveDecay                              = 0x7f0405ed;
       public static final int waveOffset                             = 0x7f0405ee;
       public static final int wavePeriod                             = 0x7f0405ef;
       public static final int wavePhase                              = 0x7f0405f0;
       public static final int waveShape                              = 0x7f0405f1;
       public static final int waveVariesBy                           = 0x7f0405f2;
       public static final int windowActionBar                        = 0x7f0405f3;
       public static final int windowActionBarOverlay                 = 0x7f0405f4;
       public static final int windowActionModeOverlay                = 0x7f0405f5;
       public static final int windowFixedHeightMajor                 = 0x7f0405f6;
       public static final int windowFixedHeightMinor                 = 0x7f0405f7;
       public static final int windowFixedWidthMajor                  = 0x7f0405f8;
       public static final int windowFixedWidthMinor                  = 0x7f0405f9;
       public static final int windowMinWidthMajor                    = 0x7f0405fa;
       public static final int windowMinWidthMinor                    = 0x7f0405fb;
       /**
        * This is the highest ID in the class. 0x7f0405fc has entry number 0x05fc, which is 1532 in
        * decimal. The entry field has 16 bits and allows up to 0xffff, so the numbers stay far below
        * that limit. Every value also stays below Integer.MAX_VALUE (0x7fffffff), so all of them are
        * positive ints.
        */
       public static final int windowNoTitle                          = 0x7f0405fc;

       /**
        * The class only carries constants. The private constructor, together with the final modifier
        * on the class, means it can never be instantiated or subclassed.
        */
       private attr() {
       }
    }

    /**
     * Holds the app's string resource IDs as compile-time int constants. Java copies the value of a
     * static final int with a constant initializer into every class that reads it. A class compiled
     * against an older copy of this file keeps the old number until it is recompiled too. So any
     * change to a value here needs a rebuild of every user, not just this file.
     */
    public static final class string {
    	 /**
    	  * Each value follows the Android resource ID layout: package byte, type byte, then a 16-bit
    	  * entry index. For example, 2131886205 is 0x7F12007D, which is package 0x7F, type 0x12 and
    	  * entry 0x007D. Every field in this class shares the 0x7F12 prefix. Because the high byte is
    	  * 0x7F, the IDs stay positive in a signed int; the largest here, 2131889313, is below
    	  * 2147483647. A value must match the resource table packed with the same build. Otherwise a
    	  * lookup such as Resources.getString either fails with Resources.NotFoundException or returns
    	  * a different string.
    	  */
    	 public static final int accessory_introduction_hd_recording_function = 2131886205;
    	 /**
    	  * The IDs are not contiguous. This field jumps from entry 0x007D to 2131886423 with no field
    	  * in between. A neighbouring string's ID can never be found by adding or subtracting one from
    	  * a known value; use the named field.
    	  */
    	 public static final int audio_privacy_statement2 = 2131886423;
    	 public static final int base_cancel = 2131886584;
    	 public static final int base_device_info_net_switch = 2131886591;
    	 public static final int base_harmonyos_version = 2131886605;
    	 public static final int base_noise_balance_detail = 2131886623;
    	 public static final int base_noise_balance_title = 2131886624;
    	 public static final int base_noise_comfortable_detail = 2131886627;
    	 public static final int base_noise_comfortable_title = 2131886628;
    	 public static final int base_noise_control = 2131886629;
    	 public static final int base_noise_depth_detail = 2131886635;
    	 public static final int base_noise_depth_title = 2131886636;
    	 public static final int base_noise_dialog_title = 2131886637;
    	 public static final int base_noise_samrt_detail = 2131886639;
    	 public static final int base_noise_samrt_detail_extend = 2131886640;
    	 public static final int base_noise_samrt_title = 2131886641;
    	 public static final int base_software_version = 2131886663;
    	 public static final int base_touch_settings_slide_up_down_description = 2131886669;
    	 public static final int button_ok = 2131886709;
    	 public static final int clear_voice = 2131886798;
    	 public static final int description_of_hq_record = 2131886866;
    	 public static final int earplug_fit_test_fails_tips = 2131887103;
    	 public static final int electrical_quadrupole_audio = 2131887116;
    	 public static final int faq_error_message = 2131887268;
    	 /**
    	  * Values rise in the same order as the field names, but they do not rise by one.
    	  * fiji_language_en is 2131887273 and fiji_language_ko is 2131887275. No field in this class
    	  * holds 2131887274. Code that loops over a numeric range of IDs would reach values that have
    	  * no field here.
    	  */
    	 public static final int fiji_language_cn = 2131887272;
    	 public static final int fiji_language_en = 2131887273;
    	 public static final int fiji_language_ko = 2131887275;
    	 public static final int fiji_pair_device_confirm = 2131887292;
    	 public static final int fiji_pair_device_des2 = 2131887294;
    	 public static final int fiji_pair_device_dialog_confirm = 2131887296;
    	 public static final int fiji_pair_device_failed = 2131887297;
    	 public static final int fiji_pair_device_question = 2131887300;
    	 public static final int fiji_pair_device_start = 2131887301;
    	 public static final int fiji_pair_device_success = 2131887302;
    	 public static final int fiji_touch_settings_face_to_face = 2131887308;
    	 public static final int fiji_touch_settings_no_function = 2131887310;
    	 public static final int fiji_touch_settings_pair_device = 2131887311;
    	 public static final int fiji_touch_settings_play_pause = 2131887312;
    	 public static final int fiji_touch_settings_previous_next = 2131887313;
    	 public static final int fiji_touch_settings_voice_memo = 2131887323;
    	 public static final int fiji_touch_settings_volume = 2131887324;
    	 public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;
    	 public static final int hd_switch_disabled_tips = 2131887446;
    	 public static final int hd_switch_hold_on_tips = 2131887448;
    	 public static final int hero_dialog_item_hd_text = 2131887714;
    	 public static final int hero_dialog_item_sound_text = 2131887715;
    	 public static final int hero_sound_pickup_dialog_item_hd = 2131887755;
    	 public static final int hero_sound_pickup_dialog_title = 2131887756;
    	 public static final int just_listen = 2131887856;
    	 public static final int lafite_language_ja = 2131887906;
    	 public static final int m1_fit_level_continue_btn = 2131887999;
    	 public static final int m1_fit_level_dialo_retry = 2131888000;
    	 public static final int m1_fit_level_dialo_title = 2131888001;
    	 public static final int m1_fit_level_main = 2131888003;
    	 public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;
    	 public static final int m1_fit_level_result_good_short = 2131888013;
    	 public static final int m1_fit_level_result_good_title = 2131888014;
    	 public static final int m1_fit_level_start_btn = 2131888019;
    	 public static final int m1_fit_level_testing_btn = 2131888020;
    	 public static final int m1_fit_level_tip = 2131888021;
    	 public static final int m1_fit_level_tip_title = 2131888022;
    	 public static final int m1_touch_settings_light_once_description1 = 2131888025;
    	 public static final int m1_touch_settings_light_once_title = 2131888027;
    	 public static final int m1_touch_settings_light_third_title = 2131888029;
    	 public static final int m1_touch_settings_light_twice_description1 = 2131888032;
    	 public static final int m1_touch_settings_light_twice_title = 2131888034;
    	 public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;
    	 public static final int m3_quality_first_sub = 2131888047;
    	 public static final int mermaid_appraise_exit_msg = 2131888101;
    	 public static final int mermaid_exit = 2131888112;
    	 public static final int mermaid_retry = 2131888139;
    	 public static final int mermaid_wear_earbuds_to_continue = 2131888152;
    	 public static final int nearby_first_reminding_text = 2131888249;
    	 public static final int nearby_reminding_text = 2131888259;
    	 public static final int nps_network_disconnection = 2131888390;
    	 public static final int open_close_noise = 2131888496;
    	 public static final int otter_touch_settings_next = 2131888573;
    	 public static final int otter_touch_settings_previous = 2131888574;
    	 public static final int pair_new_device_toast = 2131888577;
    	 public static final int re_pinch_chat = 2131888866;
    	 public static final int recognize_songs = 2131888868;
    	 public static final int recording_favorite_music = 2131888869;
    	 public static final int roc_double_click_description1 = 2131888889;
    	 public static final int roc_press_description3 = 2131888899;
    	 public static final int roc_quality_first_sub = 2131888903;
    	 public static final int roc_slide_back_forth_description = 2131888910;
    	 public static final int smart_passthrough_revert = 2131889048;
    	 public static final int spatial_audio_experience_honey = 2131889060;
    	 public static final int spatial_audio_fix_hint = 2131889061;
    	 public static final int spatial_audio_fixed = 2131889062;
    	 public static final int spatial_audio_follow = 2131889063;
    	 public static final int spatial_audio_head = 2131889064;
    	 public static final int spatial_audio_hint = 2131889065;
    	 public static final int spatial_audio_honey = 2131889066;
    	 public static final int spatial_audio_mode = 2131889067;
    	 public static final int spatial_audio_mode_cinemas = 2131889068;
    	 public static final int spatial_audio_mode_default = 2131889069;
    	 public static final int spatial_audio_mode_listen_book = 2131889070;
    	 public static final int spatial_audio_mode_music_hall = 2131889071;
    	 public static final int spatial_audio_music = 2131889072;
    	 public static final int spatial_audio_new_tips = 2131889073;
    	 public static final int spatial_audio_new_tips_dove1 = 2131889074;
    	 public static final int spatial_audio_new_tips_dove2 = 2131889075;
    	 public static final int spatial_audio_new_tips_dove3 = 2131889076;
    	 public static final int spatial_audio_new_tips_dove4 = 2131889077;
    	 public static final int spatial_audio_new_tips_honey = 2131889078;
    	 public static final int spatial_audio_scenes = 2131889079;
    	 public static final int spatial_audio_theater = 2131889080;
    	 public static final int spatial_audio_tips = 2131889081;
    	 public static final int spatial_audio_update_failed = 2131889082;
    	 public static final int spatial_audio_update_successfully = 2131889083;
    	 public static final int spatial_audio_update_tips = 2131889084;
    	 public static final int spatial_notification_content = 2131889085;
    	 public static final int spatial_switch_title = 2131889086;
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
    	 /**
    	  * Field names are read as they stand. The same spelling is what a by-name lookup such as
    	  * Resources.getIdentifier would need to match. Changing a name here alone breaks every source
    	  * reference to it at compile time.
    	  */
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
    	 public static final int tip_nb_double_click = 2131889136;
    	 public static final int tip_nb_earpuds_one_click = 2131889137;
    	 public static final int tip_nb_eyewear_double_click = 2131889138;
    	 public static final int tip_nb_roc_double_click = 2131889139;
    	 public static final int title_go_to_open_bluetooth = 2131889142;
    	 public static final int toast_noise_control = 2131889143;
    	 public static final int toast_voice_enhance = 2131889144;
    	 public static final int top = 2131889145;
    	 public static final int touch_again_exit = 2131889146;
    	 public static final int touch_settings_measure_heart_rate = 2131889147;
    	 public static final int touchsetting_double_click = 2131889148;
    	 public static final int translate_add_shortcut = 2131889149;
    	 /**
    	  * The _cn and _en fields are separate IDs, not one entry with per-locale text. The Android
    	  * locale system picks among translations of a single ID. Choosing between these two is left
    	  * to the caller. Swapping one for the other changes which entry is read, whatever the device
    	  * locale.
    	  */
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
    	 public static final int try_again_later = 2131889179;
    	 public static final int try_now = 2131889180;
    	 public static final int tv_entry_title_text = 2131889182;
    	 public static final int tv_screen_broadcast_tips = 2131889183;
    	 public static final int tv_volumeadjust_title_text = 2131889184;
    	 public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;
    	 public static final int ulc_touch_settings_press_decrease_volume = 2131889186;
    	 public static final int ulc_touch_settings_press_increase_volume = 2131889187;
    	 /**
    	  * This name is kept as it stands. References elsewhere depend on this exact identifier, so it
    	  * must not be renamed or respelled in one place only.
    	  */
    	 public static final int undata = 2131889188;
    	 public static final int update_attention = 2131889189;
    	 public static final int update_cancel = 2131889190;
    	 public static final int update_confirm = 2131889191;
    	 public static final int update_error = 2131889192;
    	 public static final int update_language_list = 2131889193;
    	 public static final int update_tips_title = 2131889194;
    	 public static final int update_user_agreement = 2131889195;
    	 public static final int updating_tips = 2131889196;
    	 public static final int upsdk_app_download_info_new = 2131889197;
    	 public static final int upsdk_app_download_installing = 2131889198;
    	 public static final int upsdk_app_size = 2131889199;
    	 public static final int upsdk_app_version = 2131889200;
    	 public static final int upsdk_appstore_install = 2131889201;
    	 public static final int upsdk_cancel = 2131889202;
    	 public static final int upsdk_checking_update_prompt = 2131889203;
    	 public static final int upsdk_choice_update = 2131889204;
    	 public static final int upsdk_detail = 2131889205;
    	 public static final int upsdk_getting_message_fail_prompt_toast = 2131889206;
    	 public static final int upsdk_mobile_dld_warn = 2131889207;
    	 public static final int upsdk_no_available_network_prompt_toast = 2131889208;
    	 public static final int upsdk_ota_app_name = 2131889209;
    	 public static final int upsdk_ota_cancel = 2131889210;
    	 public static final int upsdk_ota_force_cancel_new = 2131889211;
    	 public static final int upsdk_ota_notify_updatebtn = 2131889212;
    	 public static final int upsdk_ota_title = 2131889213;
    	 public static final int upsdk_storage_utils = 2131889214;
    	 public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131889215;
    	 public static final int upsdk_third_app_dl_install_failed = 2131889216;
    	 public static final int upsdk_third_app_dl_sure_cancel_download = 2131889217;
    	 public static final int upsdk_update_check_no_new_version = 2131889218;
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
    	 public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;
    	 public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;
    	 public static final int voice_assistant_headp_double_click_tips = 2131889270;
    	 public static final int voice_assistant_headp_double_smart_assistant = 2131889271;
    	 public static final int voice_assistant_headp_tips = 2131889272;
    	 public static final int voice_assistant_sub_title = 2131889273;
    	 public static final int voice_assistant_tip = 2131889274;
    	 public static final int voice_assistant_tips_rule = 2131889275;
    	 public static final int voice_road_used = 2131889276;
    	 public static final int voice_wakeup = 2131889277;
    	 public static final int voice_wakeup_reminder_title = 2131889278;
    	 public static final int voice_wakeup_summary = 2131889279;
    	 public static final int voice_wakeup_tips = 2131889280;
    	 public static final int voice_wakeup_tips_headset = 2131889281;
    	 public static final int voice_wakeup_title = 2131889282;
    	 public static final int volume_detection = 2131889283;
    	 public static final int wait_for_wlan = 2131889284;
    	 public static final int walrus_settings_double_click = 2131889285;
    	 public static final int walrus_settings_double_click_image_content = 2131889286;
    	 public static final int walrus_settings_double_click_image_title = 2131889287;
    	 public static final int walrus_settings_long_click = 2131889288;
    	 public static final int walrus_settings_long_click_image_content = 2131889289;
    	 public static final int walrus_settings_long_click_image_title = 2131889290;
    	 public static final int walrus_settings_long_click_noise_control_sub = 2131889291;
    	 public static final int walrus_settings_nothing = 2131889292;
    	 public static final int wear_time_notification = 2131889293;
    	 public static final int wear_time_notification_text = 2131889294;
    	 public static final int wear_time_reminder = 2131889295;
    	 public static final int wear_time_reminder_desc = 2131889296;
    	 public static final int wearing_guidance = 2131889297;
    	 public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;
    	 public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;
    	 public static final int wearing_guidance_preparation_desc = 2131889300;
    	 public static final int wearing_the_headset = 2131889301;
    	 public static final int wearing_tips = 2131889302;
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
    	  * This is the last and highest entry in the class, 2131889313, which is 0x7F120CA1. Entry
    	  * indexes here therefore run from 0x007D to 0x0CA1 within type 0x12, well inside the 16-bit
    	  * entry field.
    	  */
    	 public static final int xm_lock_bacground = 2131889313;

    	 /**
    	  * The constructor is private and the class is final, so R$string is never instantiated or
    	  * subclassed. It only serves as a namespace for the constants above, which are read
    	  * statically as R$string.name.
    	  */
    	 private string() {}
        public static final int accessory_settings_double_click_left_ear = 0x7f1200a0;
        public static final int accessory_settings_double_click_right_ear = 0x7f1200a1;
        public static final int anc_title = 0x7f120107;
        public static final int base_modify = 0x7f12021a;
        public static final int base_prompt = 0x7f120241;
        public static final int base_touch_setting_slide_title = 0x7f12024b;
        public static final int electrical_quadrupole_default = 0x7f12040d;
        public static final int electrical_quadrupole_high_enhance = 0x7f12040e;
        public static final int electrical_quadrupole_low_enhance = 0x7f12040f;
        public static final int fiji_switch_state_off = 0x7f1204ca;
        public static final int fiji_switch_state_on = 0x7f1204cb;
        public static final int fiji_voice_record_detail = 0x7f1204df;
        public static final int hero_left_earphone = 0x7f12066f;
        public static final int hero_right_earphone = 0x7f120684;
        public static final int hero_touch_settings_long_press_left_ear = 0x7f120692;
        public static final int hero_touch_settings_long_press_right_ear = 0x7f120693;
        public static final int hold_left_ear_noise_control_sub_title = 0x7f1206b8;
        public static final int hold_right_ear_noise_control_sub_title = 0x7f1206b9;
        public static final int m1_touch_settings_light_title = 0x7f12079e;
        public static final int m1_touch_settings_pressed_anc = 0x7f1207a3;
        public static final int m1_touch_settings_pressed_left_subtitle = 0x7f1207a4;
        public static final int m1_touch_settings_pressed_right_subtitle = 0x7f1207a6;
        public static final int m1_touch_settings_pressed_title = 0x7f1207a8;
        public static final int m1_voice_record_detail = 0x7f1207ad;
        public static final int mermaid_cancel = 0x7f1207e7;
        public static final int mermaid_completed_practice = 0x7f1207e8;
        public static final int mermaid_continue_tutorial_or_not = 0x7f1207eb;
        public static final int mermaid_do_not_want = 0x7f1207ed;
        public static final int mermaid_earbuds_disconnected = 0x7f1207ee;
        public static final int mermaid_exit_practice_or_not = 0x7f1207f1;
        public static final int mermaid_more_than_10s = 0x7f1207f9;
        public static final int mermaid_pinch_middle = 0x7f120802;
        public static final int mermaid_practice_again = 0x7f120805;
        public static final int mermaid_practice_is_not_completed = 0x7f120807;
        public static final int mermaid_press_once_to_pause = 0x7f120809;
        public static final int mermaid_start_practicing = 0x7f12080d;
        public static final int mermaid_three_out_of_three = 0x7f12080e;
        public static final int mermaid_two_out_of_three = 0x7f120813;
        public static final int mermaid_use_left_earphone_only = 0x7f120815;
        public static final int mermaid_use_right_earphone_only = 0x7f120816;
        public static final int mermaid_when_ready = 0x7f12081a;
        public static final int non_incoming_call_status_hold = 0x7f1208de;
        public static final int non_incoming_call_status_holds = 0x7f1208df;
        public static final int nps_essay_ans_hint = 0x7f120903;
        public static final int nps_essay_ans_hint_other = 0x7f120904;
        public static final int roc_press_description2 = 0x7f120b01;
        public static final int roc_touch_look_dialog_confirm = 0x7f120b16;
        public static final int roc_touch_look_dialog_msg = 0x7f120b17;
        public static final int roc_touch_look_dialog_title = 0x7f120b18;
        public static final int roc_touch_settings_double_click_title = 0x7f120b1a;
        public static final int roc_touch_settings_press_title = 0x7f120b1b;
        public static final int hero_more_settings = 0x7f120cbd;
        public static final int listening_to_music = 0x7f120764;
    }

    public static final class drawable {
        public static final int accessory_battery_level_remin_emui = 0x7f08005d;

        private drawable() {
        }
    }

    public static final class id {
        public static final int HDCall = 0x7f0a000b;
        public static final int HeadSoundPickup = 0x7f0a000c;
        public static final int about_device_net_switch = 0x7f0a001c;
        public static final int anc_close = 0x7f0a0091;
        public static final int anc_noise_control = 0x7f0a0093;
        public static final int anc_pass_through = 0x7f0a0097;
        public static final int apng_image = 0x7f0a00a3;
        public static final int back = 0x7f0a00bd;
        public static final int back_layout = 0x7f0a00be;
        public static final int base_divider = 0x7f0a00ca;
        public static final int btnStart = 0x7f0a00fc;
        public static final int btn_continue = 0x7f0a0102;
        public static final int btn_done = 0x7f0a0103;
        public static final int btn_got_it = 0x7f0a0106;
        public static final int btn_retry = 0x7f0a010e;
        public static final int btn_start = 0x7f0a0113;
        public static final int btn_token = 0x7f0a0118;
        public static final int cb_choice = 0x7f0a0144;
        public static final int cd_capsule_layout = 0x7f0a0145;
        public static final int device_sn = 0x7f0a020c;
        public static final int device_version = 0x7f0a020e;
        public static final int dividing_line = 0x7f0a0253;
        public static final int emui_divideLine = 0x7f0a0277;
        public static final int eq_divideLine = 0x7f0a0286;
        public static final int et_answer = 0x7f0a029d;
        public static final int feedbackLayout = 0x7f0a02bf;
        public static final int fiji_start_count = 0x7f0a02c0;
        public static final int firmware_version = 0x7f0a02cd;
        public static final int fit_level_result_desc = 0x7f0a02d0;
        public static final int fit_level_sub_title = 0x7f0a02d1;
        public static final int fit_level_title = 0x7f0a02d2;
        public static final int gesture_guide = 0x7f0a02f8;
        public static final int gll_eq_model = 0x7f0a02fe;
        public static final int hd_quality_first = 0x7f0a031d;
        public static final int headset_sound_pickup_view = 0x7f0a032a;
        public static final int hwAdvancedCardView = 0x7f0a0377;
        public static final int hwAdvancedCardViewSuggestions = 0x7f0a0378;
        public static final int image_anim = 0x7f0a0441;
        public static final int iv_close = 0x7f0a0495;
        public static final int iv_detect_view_left_ear = 0x7f0a0499;
        public static final int iv_detect_view_pic_l = 0x7f0a049a;
        public static final int iv_detect_view_pic_r = 0x7f0a049b;
        public static final int iv_detect_view_right_ear = 0x7f0a049c;
        public static final int iv_done = 0x7f0a04a0;
        public static final int iv_end = 0x7f0a04a4;
        public static final int iv_fail = 0x7f0a04a6;
        public static final int iv_result_view_pic_l = 0x7f0a04c8;
        public static final int iv_result_view_pic_r = 0x7f0a04c9;
        public static final int iv_success = 0x7f0a04ce;
        public static final int language_layout = 0x7f0a04e3;
        public static final int layout_animation = 0x7f0a04ed;
        public static final int layout_guidance = 0x7f0a0506;
        public static final int layout_left_ear = 0x7f0a050e;
        public static final int layout_right_ear = 0x7f0a0525;
        public static final int layout_smart_hd = 0x7f0a0528;
        public static final int layout_video_container = 0x7f0a0537;
        public static final int left_ear = 0x7f0a053e;
        public static final int left_face_to_face = 0x7f0a053f;
        public static final int left_no = 0x7f0a0544;
        public static final int left_no_function = 0x7f0a0545;
        public static final int left_play_pause = 0x7f0a0548;
        public static final int left_previous_next = 0x7f0a054a;
        public static final int left_voice_memo = 0x7f0a054e;
        public static final int left_volume = 0x7f0a054f;
        public static final int left_wake_voice_assistant = 0x7f0a0550;
        public static final int ll_anim_pic = 0x7f0a0579;
        public static final int ll_choice_block = 0x7f0a057c;
        public static final int ll_fit_level_detection = 0x7f0a0589;
        public static final int ll_fit_level_main = 0x7f0a058a;
        public static final int ll_fit_level_result = 0x7f0a058b;
        public static final int ll_noise_control = 0x7f0a05ab;
        public static final int menuMore = 0x7f0a05e8;
        public static final int mermaid_anc_close = 0x7f0a05eb;
        public static final int mermaid_anc_noise_control = 0x7f0a05ed;
        public static final int mermaid_anc_passthrough = 0x7f0a05ee;
        public static final int mermaid_light_hold_one = 0x7f0a05ef;
        public static final int mermaid_light_hold_two = 0x7f0a05f0;
        public static final int mermaid_long_hold = 0x7f0a05f1;
        public static final int mlt_language = 0x7f0a05fb;
        public static final int nemo_double_hold_in_call = 0x7f0a0650;
        public static final int nemo_double_hold_no_talking = 0x7f0a0651;
        public static final int nemo_light_hold_in_call = 0x7f0a0652;
        public static final int nemo_light_hold_no_talking = 0x7f0a0653;
        public static final int nemo_treble_hold_no_talking = 0x7f0a0656;
        public static final int net_switch = 0x7f0a0659;
        public static final int noise_control = 0x7f0a066b;
        public static final int noise_control_none_check = 0x7f0a0670;
        public static final int noise_control_sub_title = 0x7f0a0671;
        public static final int none = 0x7f0a0679;
        public static final int npsEditTextBottomText = 0x7f0a068f;
        public static final int nps_privacy_Landscape = 0x7f0a0696;
        public static final int nps_privacy_main = 0x7f0a0699;
        public static final int only_noise_check = 0x7f0a06c3;
        public static final int only_passthrough_check = 0x7f0a06c4;
        public static final int pair_device_des2 = 0x7f0a06d7;
        public static final int passThrough_state = 0x7f0a06de;
        public static final int passThrough_time = 0x7f0a06df;
        public static final int quality_switch = 0x7f0a0721;
        public static final int radio_btn_activate_voice = 0x7f0a073a;
        public static final int radio_btn_favorites_music = 0x7f0a073b;
        public static final int rating_bar = 0x7f0a0742;
        public static final int rb_choice = 0x7f0a0748;
        public static final int recyclerview = 0x7f0a075d;
        public static final int remindText = 0x7f0a0764;
        public static final int right_ear = 0x7f0a077b;
        public static final int right_no = 0x7f0a0780;
        public static final int right_play_pause = 0x7f0a0783;
        public static final int right_previous_next = 0x7f0a0785;
        public static final int right_volume = 0x7f0a078a;
        public static final int right_wake_voice_assistant = 0x7f0a078b;
        public static final int rl_anim_view = 0x7f0a079d;
        public static final int roc_unlock = 0x7f0a07b9;
        public static final int rv_choices = 0x7f0a07c0;
        public static final int serial_number = 0x7f0a07fc;
        public static final int serial_number_text = 0x7f0a07fd;
        public static final int smartGreetingCheck = 0x7f0a0822;
        public static final int smart_noise_check = 0x7f0a0826;
        public static final int stability_first = 0x7f0a085d;
        public static final int starText = 0x7f0a085f;
        public static final int surfaceParent = 0x7f0a087c;
        public static final int tab_layout = 0x7f0a08a1;
        public static final int textureView = 0x7f0a08dd;
        public static final int texture_view = 0x7f0a08e1;
        public static final int touchClose = 0x7f0a091d;
        public static final int tv_choice_text = 0x7f0a0954;
        public static final int tv_content = 0x7f0a095f;
        public static final int tv_fail = 0x7f0a0979;
        public static final int tv_fit_level_left = 0x7f0a0980;
        public static final int tv_fit_level_right = 0x7f0a0982;
        public static final int tv_how_to_hold = 0x7f0a0997;
        public static final int tv_page = 0x7f0a09cb;
        public static final int tv_success = 0x7f0a0a0d;
        public static final int tv_title = 0x7f0a0a1a;
        public static final int videoview = 0x7f0a0a5d;
        public static final int view_pager = 0x7f0a0a6f;
        public static final int voiceRecordCheck = 0x7f0a0a7b;
        public static final int wake_up_hivoice = 0x7f0a0a85;

        private id() {
        }
        public static final int deviceInfo = 0x7f0a0aa6;
        public static final int environmentPerceptionVolCheck = 0x7f0a0aa7;
        public static final int fixed_long_press = 0x7f0a0aa8;
        public static final int greeting_state_textView = 0x7f0a0aab;
        public static final int hero_left_headset = 0x7f0a0aac;
        public static final int hero_right_headset = 0x7f0a0aad;
        public static final int ll_double_click_left = 0x7f0a0ab1;
        public static final int ll_double_click_right = 0x7f0a0ab2;
        public static final int ll_long_click_left_headset = 0x7f0a0ab3;
        public static final int ll_long_click_right_headset = 0x7f0a0ab4;
        public static final int ll_voiceRecord = 0x7f0a0ab5;
        public static final int long_press_title = 0x7f0a0ab6;
        public static final int mermaid_left_anc_control = 0x7f0a0ab7;
        public static final int mermaid_right_anc_control = 0x7f0a0ab8;
        public static final int mltv_auto_shutdown = 0x7f0a0ab9;
        public static final int smartVoiceCheck = 0x7f0a0aba;
        public static final int surfaceParent2 = 0x7f0a0abb;
        public static final int textureView2 = 0x7f0a0abc;
        public static final int tv_right_title = 0x7f0a0abd;
        public static final int wearDetectionCheck = 0x7f0a0abe;
        public static final int wearTimeNotify = 0x7f0a0abf;
    }

    public static final class menu {
        public static final int main = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int fiji_pair_device_count = 0x7f100004;
        public static final int smart_passthrough_time = 0x7f10001f;

        private plurals() {
        }
    }

    public static final class style {
        public static final int capsule_dialog_anim = 0x7f130448;
        public static final int dialog_style = 0x7f13045c;

        private style() {
        }
    }

    public static final class color {
        public static final int base_bg = 0x7f06020d;
        public static final int emui_activated = 0x7f060231;
        public static final int emui_badge_red = 0x7f060233;
        public static final int emui_color_text_secondary = 0x7f06023f;
        public static final int hearing_finish_graph_view_text = 0x7f060259;
        public static final int nps_star = 0x7f060268;
        public static final int textColorPrimaryActivated = 0x7f06026e;

        private color() {
        }
    }
    public static final class layout {
      public static final int activity_base_download_switch = 0x7f0d0148;
      public static final int activity_tiger_dialog = 0x7f0d0380;
      public static final int activity_empty_layout = 0x7f0d0381;
      public static final int remind_battery_level_dialog = 0x7f0d0700;
      public static final int base_view_deviceinfo = 0x7f0d0701;
      public static final int base_view_mode_switch = 0x7f0d0702;
      public static final int activity_mermaid_fit_level_aam = 0x7f0d0703;
      public static final int activity_mermaid_fit_level_hm_aam = 0x7f0d0704;
      public static final int activity_roc_dormant = 0x7f0d0382;
      public static final int mermaid_view_hearing_test = 0x7f0d0383;
      public static final int activity_smart_passthrough = 0x7f0d0384;
      public static final int activity_hero_touch_setting = 0x7f0d0680;
      public static final int fragment_hero_touch_setting_double_click = 0x7f0d0681;
      public static final int fragment_hero_touch_setting_long_press = 0x7f0d0682;
      public static final int fragment_hero_touch_setting_slide = 0x7f0d0683;
      public static final int activity_mermaid_long_hold_detail = 0x7f0d0684;
      public static final int mermaid_view_touchsettings = 0x7f0d0685;
      public static final int mermaid_fragment_touchsettings_light_hold = 0x7f0d0686;
      public static final int mermaid_fragment_touchsettings_pressed = 0x7f0d0687;
      public static final int mermaid_fragment_touchsettings_sliding = 0x7f0d0688;
      public static final int activity_eq_adjust = 0x7f0d0129;
      public static final int hero_view_sound_quality = 0x7f0d0a00;
      public static final int nemo_view_sound_quality = 0x7f0d0a01;
      public static final int base_view_quality_mode = 0x7f0d0a02;
    }
}
