package sdk.chat.ui;

/**
 * Holds int constants keyed by name, grouped by kind in nested classes, and is never instantiated
 * or subclassed. Each field is static final with a literal value, so it is a compile-time
 * constant. It can appear in annotation arguments and switch case labels, which fields assigned at
 * run time cannot. Javac inlines the literal into every class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled. The suppression covers the whole class,
 * including the nested one.
 */
@SuppressWarnings("ALL")
public final class R2 {

    /**
     * One constant per style name. A dot in an Android style name becomes an underscore here, so
     * Base_Widget_AppCompat_ActionBar_Solid stands for Base.Widget.AppCompat.ActionBar.Solid.
     * Names are sorted by character code, which puts uppercase letters before the underscore and
     * the underscore before lowercase letters. Values climb by exactly one per line, with no gaps
     * and no repeats. The block runs from 3651 to 3928, which is 278 entries. Any lookup that
     * relies on a value being unique within this class holds only while that step of one is kept.
     */
    public static final class style {
        /**
         * First and lowest value of the block. Every later value equals 3651 plus its offset from
         * this line. Inserting a new name here would push all 278 values up by one, to 3652
         * through 3929. Classes compiled against the old numbers would keep them.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3651;
        public static final int Base_V7_Widget_AppCompat_EditText = 3652;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3653;
        public static final int Base_Widget_AppCompat_ActionBar = 3654;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3655;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3656;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3657;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3658;
        public static final int Base_Widget_AppCompat_ActionButton = 3659;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3660;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3661;
        public static final int Base_Widget_AppCompat_ActionMode = 3662;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3663;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3664;
        public static final int Base_Widget_AppCompat_Button = 3665;
        public static final int Base_Widget_AppCompat_ButtonBar = 3666;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3667;
        /**
         * Follows Base_Widget_AppCompat_ButtonBar_AlertDialog rather than preceding ButtonBar,
         * because 'B' sorts before '_'. The shorter prefix Button comes first only when the next
         * character is compared, not by length. A new entry has to be placed by the same
         * character-code rule.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 3668;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3669;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3670;
        public static final int Base_Widget_AppCompat_Button_Colored = 3671;
        public static final int Base_Widget_AppCompat_Button_Small = 3672;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3673;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3674;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3675;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3676;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3677;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3678;
        public static final int Base_Widget_AppCompat_EditText = 3679;
        public static final int Base_Widget_AppCompat_ImageButton = 3680;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3681;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3682;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3683;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3684;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3685;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3686;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3687;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3688;
        public static final int Base_Widget_AppCompat_ListMenuView = 3689;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3690;
        public static final int Base_Widget_AppCompat_ListView = 3691;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3692;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3693;
        public static final int Base_Widget_AppCompat_PopupMenu = 3694;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3695;
        public static final int Base_Widget_AppCompat_PopupWindow = 3696;
        public static final int Base_Widget_AppCompat_ProgressBar = 3697;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3698;
        public static final int Base_Widget_AppCompat_RatingBar = 3699;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3700;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3701;
        public static final int Base_Widget_AppCompat_SearchView = 3702;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3703;
        public static final int Base_Widget_AppCompat_SeekBar = 3704;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3705;
        public static final int Base_Widget_AppCompat_Spinner = 3706;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3707;
        public static final int Base_Widget_AppCompat_TextView = 3708;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3709;
        public static final int Base_Widget_AppCompat_Toolbar = 3710;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3711;
        public static final int Base_Widget_Design_TabLayout = 3712;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3713;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3714;
        public static final int Base_Widget_MaterialComponents_Chip = 3715;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3716;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3717;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3718;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3719;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3720;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3721;
        public static final int Base_Widget_MaterialComponents_TextView = 3722;
        /**
         * The first name not starting with Base. Entries are not grouped by library or prefix
         * beyond what the sort order yields. Custom names sit between library names wherever their
         * letters fall.
         */
        public static final int CardHeader = 3723;
        public static final int CardView = 3724;
        public static final int CardView_Dark = 3725;
        public static final int CardView_Light = 3726;
        public static final int ChatHeaderLayout = 3727;
        public static final int ChatHeaderTitle = 3728;
        public static final int ChatInputEditText = 3729;
        public static final int ChatMessageInfo = 3730;
        public static final int ChatMessageLayoutIncoming = 3731;
        public static final int ChatMessageLayoutOutcoming = 3732;
        public static final int ChatSDKTheme = 3733;
        public static final int ChatSendButton = 3734;
        public static final int ChatTheme = 3735;
        public static final int ChatWhoIsTyping = 3736;
        public static final int CircleIconStyle = 3737;
        public static final int Dexter_Internal_Theme_Transparent = 3738;
        public static final int EmptyTheme = 3739;
        public static final int ExoMediaButton = 3740;
        public static final int ExoMediaButton_FastForward = 3741;
        public static final int ExoMediaButton_Next = 3742;
        public static final int ExoMediaButton_Pause = 3743;
        public static final int ExoMediaButton_Play = 3744;
        public static final int ExoMediaButton_Previous = 3745;
        public static final int ExoMediaButton_Rewind = 3746;
        public static final int ExoMediaButton_VR = 3747;
        public static final int ImagePopupAnimation = 3748;
        public static final int LightTextInputLayoutStyle = 3749;
        /**
         * MSV_ImageButton sorts ahead of MaterialAlertDialog_MaterialComponents because the
         * uppercase 'S' comes before the lowercase 'a'. An alphabetical sort that ignored case
         * would put it after them and change both values.
         */
        public static final int MSV_ImageButton = 3750;
        public static final int MaterialAlertDialog_MaterialComponents = 3751;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3752;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3753;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3754;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3755;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3756;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3757;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3758;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3759;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3760;
        public static final int MaterialButton = 3761;
        public static final int Matisse_Dracula = 3762;
        public static final int Matisse_Zhihu = 3763;
        public static final int Platform_AppCompat = 3764;
        public static final int Platform_AppCompat_Light = 3765;
        public static final int Platform_MaterialComponents = 3766;
        public static final int Platform_MaterialComponents_Dialog = 3767;
        public static final int Platform_MaterialComponents_Light = 3768;
        public static final int Platform_MaterialComponents_Light_Dialog = 3769;
        public static final int Platform_ThemeOverlay_AppCompat = 3770;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3771;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3772;
        public static final int Platform_V11_AppCompat = 3773;
        public static final int Platform_V11_AppCompat_Light = 3774;
        public static final int Platform_V14_AppCompat = 3775;
        public static final int Platform_V14_AppCompat_Light = 3776;
        public static final int Platform_V21_AppCompat = 3777;
        public static final int Platform_V21_AppCompat_Light = 3778;
        public static final int Platform_V25_AppCompat = 3779;
        public static final int Platform_V25_AppCompat_Light = 3780;
        public static final int Platform_Widget_AppCompat_Spinner = 3781;
        public static final int Popup_Dracula = 3782;
        public static final int Popup_Zhihu = 3783;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3784;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3785;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3786;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3787;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3788;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3789;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3790;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3791;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3792;
        /**
         * SearchView_MagIcon gets 3793, one below Search_DropDown at 3794, because 'V' sorts
         * before '_'. Moving either name would swap their numbers.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3793;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3794;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3795;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3796;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3797;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3798;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3799;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3800;
        /**
         * The bare ShapeAppearanceOverlay comes before its own longer forms, such as
         * ShapeAppearanceOverlay_Cut. It also comes before ShapeAppearance_MaterialComponents at
         * 3816, since 'O' sorts before '_'.
         */
        public static final int ShapeAppearanceOverlay = 3801;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3802;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3803;
        public static final int ShapeAppearanceOverlay_Cut = 3804;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3805;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3806;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3807;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3808;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3809;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3810;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3811;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3812;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3813;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3814;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3815;
        public static final int ShapeAppearance_MaterialComponents = 3816;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3817;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3818;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3819;
        public static final int ShapeAppearance_MaterialComponents_Test = 3820;
        /**
         * The TestStyle and TestTheme names come before Test_ for the same 'S' and 'T' before '_'
         * rule. Removing any of them would lower every value from here to the end by one.
         */
        public static final int TestStyleWithLineHeight = 3821;
        public static final int TestStyleWithLineHeightAppearance = 3822;
        public static final int TestStyleWithThemeLineHeightAttribute = 3823;
        public static final int TestStyleWithoutLineHeight = 3824;
        public static final int TestThemeWithLineHeight = 3825;
        public static final int TestThemeWithLineHeightDisabled = 3826;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3827;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3828;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3829;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3830;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3831;
        /**
         * TextAppearance names follow all Test names, since "Tes" sorts before "Tex". From this
         * line on the values run unbroken up to 3921.
         */
        public static final int TextAppearance_AppCompat = 3832;
        public static final int TextAppearance_AppCompat_Body1 = 3833;
        public static final int TextAppearance_AppCompat_Body2 = 3834;
        public static final int TextAppearance_AppCompat_Button = 3835;
        public static final int TextAppearance_AppCompat_Caption = 3836;
        public static final int TextAppearance_AppCompat_Display1 = 3837;
        public static final int TextAppearance_AppCompat_Display2 = 3838;
        public static final int TextAppearance_AppCompat_Display3 = 3839;
        public static final int TextAppearance_AppCompat_Display4 = 3840;
        public static final int TextAppearance_AppCompat_Headline = 3841;
        public static final int TextAppearance_AppCompat_Inverse = 3842;
        public static final int TextAppearance_AppCompat_Large = 3843;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3844;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3845;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3846;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3847;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3848;
        public static final int TextAppearance_AppCompat_Medium = 3849;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3850;
        public static final int TextAppearance_AppCompat_Menu = 3851;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3852;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3853;
        public static final int TextAppearance_AppCompat_Small = 3854;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3855;
        public static final int TextAppearance_AppCompat_Subhead = 3856;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3857;
        public static final int TextAppearance_AppCompat_Title = 3858;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3859;
        public static final int TextAppearance_AppCompat_Tooltip = 3860;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3861;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3862;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3863;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3864;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3865;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3866;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3867;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3868;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3869;
        public static final int TextAppearance_AppCompat_Widget_Button = 3870;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3871;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3872;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3873;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3874;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3875;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3876;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3877;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3878;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3879;
        public static final int TextAppearance_Compat_Notification = 3880;
        public static final int TextAppearance_Compat_Notification_Info = 3881;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3882;
        public static final int TextAppearance_Compat_Notification_Line2 = 3883;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3884;
        public static final int TextAppearance_Compat_Notification_Media = 3885;
        public static final int TextAppearance_Compat_Notification_Time = 3886;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3887;
        public static final int TextAppearance_Compat_Notification_Title = 3888;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3889;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3890;
        public static final int TextAppearance_Design_Counter = 3891;
        public static final int TextAppearance_Design_Counter_Overflow = 3892;
        public static final int TextAppearance_Design_Error = 3893;
        public static final int TextAppearance_Design_HelperText = 3894;
        public static final int TextAppearance_Design_Hint = 3895;
        public static final int TextAppearance_Design_Snackbar_Message = 3896;
        public static final int TextAppearance_Design_Tab = 3897;
        public static final int TextAppearance_MaterialComponents_Badge = 3898;
        public static final int TextAppearance_MaterialComponents_Body1 = 3899;
        public static final int TextAppearance_MaterialComponents_Body2 = 3900;
        public static final int TextAppearance_MaterialComponents_Button = 3901;
        public static final int TextAppearance_MaterialComponents_Caption = 3902;
        public static final int TextAppearance_MaterialComponents_Chip = 3903;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3904;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3905;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3906;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3907;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3908;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3909;
        public static final int TextAppearance_MaterialComponents_Overline = 3910;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3911;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3912;
        public static final int TextAppearance_MaterialComponents_Tab = 3913;
        public static final int TextAppearance_StatusBar_EventContent = 3914;
        public static final int TextAppearance_StatusBar_EventContent_Info = 3915;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 3916;
        public static final int TextAppearance_StatusBar_EventContent_Time = 3917;
        public static final int TextAppearance_StatusBar_EventContent_Title = 3918;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3919;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3920;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3921;
        /**
         * TextInput comes after every TextAppearance entry, because 'I' follows 'A' after the
         * shared "Text" prefix.
         */
        public static final int TextInput = 3922;
        public static final int ThemeOverlay_AppCompat = 3923;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3924;
        public static final int ThemeOverlay_AppCompat_Dark = 3925;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3926;
        public static final int ThemeOverlay_AppCompat_DayNight = 3927;
        /**
         * Last and highest value. An entry appended after it leaves every existing number
         * unchanged, so callers compiled earlier still agree with the constants.
         */
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3928;
    }
}
