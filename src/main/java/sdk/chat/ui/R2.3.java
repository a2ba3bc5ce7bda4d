package sdk.chat.ui;

/**
 * Every field in this class is static final with a literal initializer, so each one is a
 * compile-time constant. Java copies the value into any class that reads it. A changed number here
 * reaches other classes only after they are recompiled as well.
 */
public final class R2 {

    /**
     * The values here run from 3501 to 3650 with no gaps, one per name. That is 3650 - 3501 + 1 =
     * 150 constants. A name inserted between two existing ones has no free number there, so later
     * entries would have to shift to keep the values rising down the list.
     */
    public static final class style {
        /**
         * These fields are constant expressions, so they can be used as annotation element values
         * and as switch case labels. A non-final field, or one set by a method call, could not be
         * used in either place. Two names with the same value would clash as duplicate case labels
         * in one switch.
         */
        public static final int AlertDialog_AppCompat = 3501;
        public static final int AlertDialog_AppCompat_Light = 3502;
        public static final int Animation_AppCompat_Dialog = 3503;
        public static final int Animation_AppCompat_DropDownUp = 3504;
        public static final int Animation_AppCompat_Tooltip = 3505;
        public static final int Animation_Design_BottomSheetDialog = 3506;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3507;
        public static final int AppBarLayout = 3508;
        public static final int Base_AlertDialog_AppCompat = 3509;
        public static final int Base_AlertDialog_AppCompat_Light = 3510;
        public static final int Base_Animation_AppCompat_Dialog = 3511;
        public static final int Base_Animation_AppCompat_DropDownUp = 3512;
        public static final int Base_Animation_AppCompat_Tooltip = 3513;
        public static final int Base_CardView = 3514;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3515;
        public static final int Base_DialogWindowTitle_AppCompat = 3516;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3517;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3518;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3519;
        public static final int Base_TextAppearance_AppCompat = 3520;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3521;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3522;
        public static final int Base_TextAppearance_AppCompat_Button = 3523;
        public static final int Base_TextAppearance_AppCompat_Caption = 3524;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3525;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3526;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3527;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3528;
        public static final int Base_TextAppearance_AppCompat_Headline = 3529;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3530;
        public static final int Base_TextAppearance_AppCompat_Large = 3531;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3532;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3533;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3534;
        public static final int Base_TextAppearance_AppCompat_Medium = 3535;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3536;
        public static final int Base_TextAppearance_AppCompat_Menu = 3537;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3538;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3539;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3540;
        public static final int Base_TextAppearance_AppCompat_Small = 3541;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3542;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3543;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3544;
        public static final int Base_TextAppearance_AppCompat_Title = 3545;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3546;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3547;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3548;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3549;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3550;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3551;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3552;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3553;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3554;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3555;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3556;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3557;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3558;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3559;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3560;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3561;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3562;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3563;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3564;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3565;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3566;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3567;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3568;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3569;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3570;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3571;
        public static final int Base_ThemeOverlay_AppCompat = 3572;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3573;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3574;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3575;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3576;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3577;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3578;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3579;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3580;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3581;
        public static final int Base_Theme_AppCompat = 3582;
        public static final int Base_Theme_AppCompat_CompactMenu = 3583;
        public static final int Base_Theme_AppCompat_Dialog = 3584;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3585;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3586;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3587;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3588;
        public static final int Base_Theme_AppCompat_Light = 3589;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3590;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3591;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3592;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3593;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3594;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3595;
        public static final int Base_Theme_MaterialComponents = 3596;
        public static final int Base_Theme_MaterialComponents_Bridge = 3597;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3598;
        public static final int Base_Theme_MaterialComponents_Dialog = 3599;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3600;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3601;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3602;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3603;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3604;
        public static final int Base_Theme_MaterialComponents_Light = 3605;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3606;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3607;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3608;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3609;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3610;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3611;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3612;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3613;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3614;
        /**
         * The version-tagged names keep their own numbers, and those numbers do not follow version
         * order. The V11 to V28 entries take 3615 to 3645, while the V7 entries come last at 3646
         * to 3650. Code must not assume a lower value means a lower version.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3615;
        public static final int Base_V11_Theme_AppCompat_Dialog = 3616;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3617;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3618;
        public static final int Base_V12_Widget_AppCompat_EditText = 3619;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3620;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3621;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3622;
        public static final int Base_V14_Theme_MaterialComponents = 3623;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3624;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3625;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3626;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3627;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3628;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3629;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3630;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3631;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3632;
        public static final int Base_V21_Theme_AppCompat = 3633;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3634;
        public static final int Base_V21_Theme_AppCompat_Light = 3635;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3636;
        public static final int Base_V22_Theme_AppCompat = 3637;
        public static final int Base_V22_Theme_AppCompat_Light = 3638;
        public static final int Base_V23_Theme_AppCompat = 3639;
        public static final int Base_V23_Theme_AppCompat_Light = 3640;
        public static final int Base_V26_Theme_AppCompat = 3641;
        public static final int Base_V26_Theme_AppCompat_Light = 3642;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3643;
        public static final int Base_V28_Theme_AppCompat = 3644;
        public static final int Base_V28_Theme_AppCompat_Light = 3645;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3646;
        public static final int Base_V7_Theme_AppCompat = 3647;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3648;
        public static final int Base_V7_Theme_AppCompat_Light = 3649;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3650;
    }

    /**
     * The values here fall in two unbroken runs. The first is 6086 to 6169, which gives 84 Theme
     * entries. The second is 6173 to 6243, which gives 71 entries. The 155 values in total never
     * overlap the 3501 to 3650 range of the style class, so within this file a style value cannot
     * equal a styleable value.
     */
    public static final class styleable {
        /**
         * Each entry name here has a group part and an attribute part, such as Theme and
         * actionModeStyle. Within one group the values are consecutive. Theme covers 6086 to 6169,
         * Toolbar 6173 to 6202, Transform 6203 to 6216 and Transition 6217 to 6226. Variant covers
         * 6227 to 6231 and View 6232 to 6236.
         */
        public static final int Theme_actionModeStyle = 6086;
        public static final int Theme_actionModeWebSearchDrawable = 6087;
        public static final int Theme_actionOverflowButtonStyle = 6088;
        public static final int Theme_actionOverflowMenuStyle = 6089;
        public static final int Theme_activityChooserViewStyle = 6090;
        public static final int Theme_alertDialogButtonGroupStyle = 6091;
        public static final int Theme_alertDialogCenterButtons = 6092;
        public static final int Theme_alertDialogStyle = 6093;
        public static final int Theme_alertDialogTheme = 6094;
        /**
         * The android_ part is kept inside the constant name, so this entry and
         * Theme_windowActionBar are separate constants with different values, 6095 and 6160. The
         * same holds for the other android_ entries in each group.
         */
        public static final int Theme_android_windowAnimationStyle = 6095;
        public static final int Theme_android_windowIsFloating = 6096;
        public static final int Theme_autoCompleteTextViewStyle = 6097;
        public static final int Theme_borderlessButtonStyle = 6098;
        public static final int Theme_buttonBarButtonStyle = 6099;
        public static final int Theme_buttonBarNegativeButtonStyle = 6100;
        public static final int Theme_buttonBarNeutralButtonStyle = 6101;
        public static final int Theme_buttonBarPositiveButtonStyle = 6102;
        public static final int Theme_buttonBarStyle = 6103;
        public static final int Theme_buttonStyle = 6104;
        public static final int Theme_buttonStyleSmall = 6105;
        public static final int Theme_checkboxStyle = 6106;
        public static final int Theme_checkedTextViewStyle = 6107;
        public static final int Theme_colorAccent = 6108;
        public static final int Theme_colorButtonNormal = 6109;
        public static final int Theme_colorControlActivated = 6110;
        public static final int Theme_colorControlHighlight = 6111;
        public static final int Theme_colorControlNormal = 6112;
        public static final int Theme_colorPrimary = 6113;
        public static final int Theme_colorPrimaryDark = 6114;
        public static final int Theme_colorSwitchThumbNormal = 6115;
        public static final int Theme_controlBackground = 6116;
        public static final int Theme_dialogPreferredPadding = 6117;
        public static final int Theme_dialogTheme = 6118;
        public static final int Theme_dividerHorizontal = 6119;
        public static final int Theme_dividerVertical = 6120;
        public static final int Theme_dropDownListViewStyle = 6121;
        public static final int Theme_dropdownListPreferredItemHeight = 6122;
        public static final int Theme_editTextBackground = 6123;
        public static final int Theme_editTextColor = 6124;
        public static final int Theme_editTextStyle = 6125;
        public static final int Theme_homeAsUpIndicator = 6126;
        public static final int Theme_imageButtonStyle = 6127;
        public static final int Theme_listChoiceBackgroundIndicator = 6128;
        public static final int Theme_listDividerAlertDialog = 6129;
        public static final int Theme_listPopupWindowStyle = 6130;
        public static final int Theme_listPreferredItemHeight = 6131;
        public static final int Theme_listPreferredItemHeightLarge = 6132;
        public static final int Theme_listPreferredItemHeightSmall = 6133;
        public static final int Theme_listPreferredItemPaddingLeft = 6134;
        public static final int Theme_listPreferredItemPaddingRight = 6135;
        public static final int Theme_panelBackground = 6136;
        public static final int Theme_panelMenuListTheme = 6137;
        public static final int Theme_panelMenuListWidth = 6138;
        public static final int Theme_popupMenuStyle = 6139;
        public static final int Theme_popupWindowStyle = 6140;
        public static final int Theme_radioButtonStyle = 6141;
        public static final int Theme_ratingBarStyle = 6142;
        public static final int Theme_searchViewStyle = 6143;
        public static final int Theme_seekBarStyle = 6144;
        public static final int Theme_selectableItemBackground = 6145;
        public static final int Theme_selectableItemBackgroundBorderless = 6146;
        public static final int Theme_spinnerDropDownItemStyle = 6147;
        public static final int Theme_spinnerStyle = 6148;
        public static final int Theme_switchStyle = 6149;
        public static final int Theme_textAppearanceLargePopupMenu = 6150;
        public static final int Theme_textAppearanceListItem = 6151;
        public static final int Theme_textAppearanceListItemSmall = 6152;
        public static final int Theme_textAppearanceSearchResultSubtitle = 6153;
        public static final int Theme_textAppearanceSearchResultTitle = 6154;
        public static final int Theme_textAppearanceSmallPopupMenu = 6155;
        public static final int Theme_textColorAlertDialogListItem = 6156;
        public static final int Theme_textColorSearchUrl = 6157;
        public static final int Theme_toolbarNavigationButtonStyle = 6158;
        public static final int Theme_toolbarStyle = 6159;
        public static final int Theme_windowActionBar = 6160;
        public static final int Theme_windowActionBarOverlay = 6161;
        public static final int Theme_windowActionModeOverlay = 6162;
        public static final int Theme_windowFixedHeightMajor = 6163;
        public static final int Theme_windowFixedHeightMinor = 6164;
        public static final int Theme_windowFixedWidthMajor = 6165;
        public static final int Theme_windowFixedWidthMinor = 6166;
        public static final int Theme_windowMinWidthMajor = 6167;
        public static final int Theme_windowMinWidthMinor = 6168;
        public static final int Theme_windowNoTitle = 6169;
        /**
         * The values skip 6170, 6171 and 6172 between the last Theme entry and the first Toolbar
         * entry. No name in this class uses them, so a range check that treats 6086 to 6243 as one
         * solid block would accept three numbers with no name here.
         */
        public static final int Toolbar_android_gravity = 6173;
        public static final int Toolbar_android_minHeight = 6174;
        public static final int Toolbar_buttonGravity = 6175;
        public static final int Toolbar_collapseContentDescription = 6176;
        public static final int Toolbar_collapseIcon = 6177;
        public static final int Toolbar_contentInsetEnd = 6178;
        public static final int Toolbar_contentInsetEndWithActions = 6179;
        public static final int Toolbar_contentInsetLeft = 6180;
        public static final int Toolbar_contentInsetRight = 6181;
        public static final int Toolbar_contentInsetStart = 6182;
        public static final int Toolbar_contentInsetStartWithNavigation = 6183;
        public static final int Toolbar_logo = 6184;
        public static final int Toolbar_logoDescription = 6185;
        public static final int Toolbar_maxButtonHeight = 6186;
        public static final int Toolbar_menu = 6187;
        public static final int Toolbar_navigationContentDescription = 6188;
        public static final int Toolbar_navigationIcon = 6189;
        public static final int Toolbar_popupTheme = 6190;
        public static final int Toolbar_subtitle = 6191;
        public static final int Toolbar_subtitleTextAppearance = 6192;
        public static final int Toolbar_subtitleTextColor = 6193;
        public static final int Toolbar_title = 6194;
        public static final int Toolbar_titleMargin = 6195;
        public static final int Toolbar_titleMarginBottom = 6196;
        public static final int Toolbar_titleMarginEnd = 6197;
        public static final int Toolbar_titleMarginStart = 6198;
        public static final int Toolbar_titleMarginTop = 6199;
        public static final int Toolbar_titleMargins = 6200;
        public static final int Toolbar_titleTextAppearance = 6201;
        public static final int Toolbar_titleTextColor = 6202;
        public static final int Transform_android_elevation = 6203;
        public static final int Transform_android_rotation = 6204;
        public static final int Transform_android_rotationX = 6205;
        public static final int Transform_android_rotationY = 6206;
        public static final int Transform_android_scaleX = 6207;
        public static final int Transform_android_scaleY = 6208;
        public static final int Transform_android_transformPivotX = 6209;
        public static final int Transform_android_transformPivotY = 6210;
        public static final int Transform_android_translationX = 6211;
        public static final int Transform_android_translationY = 6212;
        public static final int Transform_android_translationZ = 6213;
        public static final int Transform_pivotAnchor = 6214;
        public static final int Transform_pivotX = 6215;
        public static final int Transform_pivotY = 6216;
        public static final int Transition_android_id = 6217;
        public static final int Transition_autoTransition = 6218;
        public static final int Transition_constraintSetEnd = 6219;
        public static final int Transition_constraintSetStart = 6220;
        public static final int Transition_duration = 6221;
        public static final int Transition_layoutDuringTransition = 6222;
        public static final int Transition_motionInterpolator = 6223;
        public static final int Transition_pathMotionArc = 6224;
        public static final int Transition_staggered = 6225;
        public static final int Transition_transitionDisable = 6226;
        public static final int Variant_constraints = 6227;
        public static final int Variant_region_heightLessThan = 6228;
        public static final int Variant_region_heightMoreThan = 6229;
        public static final int Variant_region_widthLessThan = 6230;
        public static final int Variant_region_widthMoreThan = 6231;
        public static final int View_android_focusable = 6232;
        public static final int View_android_theme = 6233;
        public static final int View_paddingEnd = 6234;
        public static final int View_paddingStart = 6235;
        public static final int View_theme = 6236;
        /**
         * ViewBackgroundHelper follows the View entries and continues their numbering at 6237. The
         * View group therefore ends at 6236 and is not followed by a gap.
         */
        public static final int ViewBackgroundHelper_android_background = 6237;
        public static final int ViewBackgroundHelper_backgroundTint = 6238;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6239;
        /**
         * ViewPager2 has a single entry, 6240, so its first and last value are the same number.
         */
        public static final int ViewPager2_android_orientation = 6240;
        public static final int ViewStubCompat_android_id = 6241;
        public static final int ViewStubCompat_android_inflatedId = 6242;
        /**
         * This is the highest value in the file, 6243. Any table sized by the largest value shown
         * here needs 6244 slots when it is indexed from 0.
         */
        public static final int ViewStubCompat_android_layout = 6243;
    }

}
