package sdk.chat.ui;

/**
 * Holds only int constants in nested classes. Every field is public, static and final with a
 * literal initializer, so each is a compile-time constant. The Java compiler copies such values
 * straight into any class that reads them. If a value here changes, every class that uses it must
 * be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Names follow the pattern Group_attribute, and the values are plain ints with no type
     * checking. Passing a constant from the wrong group, or one with a similar suffix, still
     * compiles and only misbehaves at run time. Because the values are constant expressions, they
     * can be used as switch case labels and as annotation element values.
     */
    public static final class styleable {
        /**
         * From here to the Theme group, each value is exactly one more than the value above it, in
         * the order listed. No two names in this class share a value. Adding, removing or moving a
         * name would shift its neighbours, so any stored or serialized copy of these numbers would
         * stop matching.
         */
        public static final int MessagesList_outcomingTextSize = 5745;
        public static final int MessagesList_outcomingTextStyle = 5746;
        public static final int MessagesList_outcomingTimeTextColor = 5747;
        public static final int MessagesList_outcomingTimeTextSize = 5748;
        public static final int MessagesList_outcomingTimeTextStyle = 5749;
        public static final int MessagesList_textAutoLink = 5750;
        public static final int MockView_mock_diagonalsColor = 5751;
        public static final int MockView_mock_label = 5752;
        public static final int MockView_mock_labelBackgroundColor = 5753;
        public static final int MockView_mock_labelColor = 5754;
        public static final int MockView_mock_showDiagonals = 5755;
        public static final int MockView_mock_showLabel = 5756;
        /**
         * The group with the shorter name comes first: Motion_ entries (5757 to 5762) precede
         * MotionHelper_ entries (5763 to 5764). Do not assume strict character-code order when
         * looking for where a name belongs.
         */
        public static final int Motion_animate_relativeTo = 5757;
        public static final int Motion_drawPath = 5758;
        public static final int Motion_motionPathRotate = 5759;
        public static final int Motion_motionStagger = 5760;
        public static final int Motion_pathMotionArc = 5761;
        public static final int Motion_transitionEasing = 5762;
        public static final int MotionHelper_onHide = 5763;
        public static final int MotionHelper_onShow = 5764;
        public static final int MotionLayout_applyMotionScene = 5765;
        public static final int MotionLayout_currentState = 5766;
        public static final int MotionLayout_layoutDescription = 5767;
        public static final int MotionLayout_motionDebug = 5768;
        public static final int MotionLayout_motionProgress = 5769;
        public static final int MotionLayout_showPaths = 5770;
        public static final int MotionScene_defaultDuration = 5771;
        public static final int MotionScene_layoutDuringTransition = 5772;
        public static final int MotionTelltales_telltales_tailColor = 5773;
        public static final int MotionTelltales_telltales_tailScale = 5774;
        public static final int MotionTelltales_telltales_velocityMode = 5775;
        /**
         * Names containing android_ sit in the same numbering run as the others. They are ordered
         * before the group's other attributes but get no separate range. For example,
         * NavigationView_android_maxWidth is 5778 and the next entry, NavigationView_elevation, is
         * 5779.
         */
        public static final int NavigationView_android_background = 5776;
        public static final int NavigationView_android_fitsSystemWindows = 5777;
        /**
         * The same attribute suffix under different groups is a different constant.
         * NavigationView_android_maxWidth is 5778, SearchView_android_maxWidth is 5891 and
         * SnackbarLayout_android_maxWidth is 5931. These are not interchangeable.
         */
        public static final int NavigationView_android_maxWidth = 5778;
        public static final int NavigationView_elevation = 5779;
        public static final int NavigationView_headerLayout = 5780;
        public static final int NavigationView_itemBackground = 5781;
        public static final int NavigationView_itemHorizontalPadding = 5782;
        public static final int NavigationView_itemIconPadding = 5783;
        public static final int NavigationView_itemIconSize = 5784;
        public static final int NavigationView_itemIconTint = 5785;
        public static final int NavigationView_itemMaxLines = 5786;
        public static final int NavigationView_itemShapeAppearance = 5787;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5788;
        public static final int NavigationView_itemShapeFillColor = 5789;
        public static final int NavigationView_itemShapeInsetBottom = 5790;
        public static final int NavigationView_itemShapeInsetEnd = 5791;
        public static final int NavigationView_itemShapeInsetStart = 5792;
        public static final int NavigationView_itemShapeInsetTop = 5793;
        public static final int NavigationView_itemTextAppearance = 5794;
        public static final int NavigationView_itemTextColor = 5795;
        public static final int NavigationView_menu = 5796;
        public static final int OnClick_clickAction = 5797;
        public static final int OnClick_targetId = 5798;
        public static final int OnSwipe_dragDirection = 5799;
        public static final int OnSwipe_dragScale = 5800;
        public static final int OnSwipe_limitBoundsTo = 5801;
        public static final int OnSwipe_maxAcceleration = 5802;
        public static final int OnSwipe_maxVelocity = 5803;
        public static final int OnSwipe_moveWhenScrollAtTop = 5804;
        public static final int OnSwipe_nestedScrollFlags = 5805;
        public static final int OnSwipe_onTouchUp = 5806;
        public static final int OnSwipe_touchAnchorId = 5807;
        public static final int OnSwipe_touchAnchorSide = 5808;
        public static final int OnSwipe_touchRegionId = 5809;
        /**
         * PlayerControlView and PlayerView share many suffixes, but each group has its own value.
         * For example, bar_height is 5812 here and 5833 under PlayerView. A lookup keyed on the
         * suffix alone would be ambiguous, so always use the full prefixed name.
         */
        public static final int PlayerControlView_ad_marker_color = 5810;
        public static final int PlayerControlView_ad_marker_width = 5811;
        public static final int PlayerControlView_bar_height = 5812;
        public static final int PlayerControlView_buffered_color = 5813;
        public static final int PlayerControlView_controller_layout_id = 5814;
        public static final int PlayerControlView_fastforward_increment = 5815;
        public static final int PlayerControlView_played_ad_marker_color = 5816;
        public static final int PlayerControlView_played_color = 5817;
        public static final int PlayerControlView_repeat_toggle_modes = 5818;
        public static final int PlayerControlView_rewind_increment = 5819;
        public static final int PlayerControlView_scrubber_color = 5820;
        public static final int PlayerControlView_scrubber_disabled_size = 5821;
        public static final int PlayerControlView_scrubber_dragged_size = 5822;
        public static final int PlayerControlView_scrubber_drawable = 5823;
        public static final int PlayerControlView_scrubber_enabled_size = 5824;
        public static final int PlayerControlView_show_shuffle_button = 5825;
        public static final int PlayerControlView_show_timeout = 5826;
        public static final int PlayerControlView_time_bar_min_update_interval = 5827;
        public static final int PlayerControlView_touch_target_height = 5828;
        public static final int PlayerControlView_unplayed_color = 5829;
        /**
         * The PlayerView run spans 5830 to 5861, which is 32 names. It holds every suffix of the
         * PlayerControlView run plus the PlayerView-only ones, such as auto_show, resize_mode and
         * use_artwork.
         */
        public static final int PlayerView_ad_marker_color = 5830;
        public static final int PlayerView_ad_marker_width = 5831;
        public static final int PlayerView_auto_show = 5832;
        public static final int PlayerView_bar_height = 5833;
        public static final int PlayerView_buffered_color = 5834;
        public static final int PlayerView_controller_layout_id = 5835;
        public static final int PlayerView_default_artwork = 5836;
        public static final int PlayerView_fastforward_increment = 5837;
        public static final int PlayerView_hide_during_ads = 5838;
        public static final int PlayerView_hide_on_touch = 5839;
        public static final int PlayerView_keep_content_on_player_reset = 5840;
        public static final int PlayerView_played_ad_marker_color = 5841;
        public static final int PlayerView_played_color = 5842;
        public static final int PlayerView_player_layout_id = 5843;
        public static final int PlayerView_repeat_toggle_modes = 5844;
        public static final int PlayerView_resize_mode = 5845;
        public static final int PlayerView_rewind_increment = 5846;
        public static final int PlayerView_scrubber_color = 5847;
        public static final int PlayerView_scrubber_disabled_size = 5848;
        public static final int PlayerView_scrubber_dragged_size = 5849;
        public static final int PlayerView_scrubber_drawable = 5850;
        public static final int PlayerView_scrubber_enabled_size = 5851;
        public static final int PlayerView_show_buffering = 5852;
        public static final int PlayerView_show_shuffle_button = 5853;
        public static final int PlayerView_show_timeout = 5854;
        public static final int PlayerView_shutter_background_color = 5855;
        public static final int PlayerView_surface_type = 5856;
        public static final int PlayerView_time_bar_min_update_interval = 5857;
        public static final int PlayerView_touch_target_height = 5858;
        public static final int PlayerView_unplayed_color = 5859;
        public static final int PlayerView_use_artwork = 5860;
        public static final int PlayerView_use_controller = 5861;
        public static final int PopupWindow_android_popupAnimationStyle = 5862;
        public static final int PopupWindow_android_popupBackground = 5863;
        public static final int PopupWindow_overlapAnchor = 5864;
        /**
         * PopupWindowBackgroundState is its own group, separate from PopupWindow above. Its single
         * entry follows directly at 5865 after PopupWindow_overlapAnchor at 5864.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5865;
        public static final int PropertySet_android_alpha = 5866;
        public static final int PropertySet_android_visibility = 5867;
        public static final int PropertySet_layout_constraintTag = 5868;
        public static final int PropertySet_motionProgress = 5869;
        public static final int PropertySet_visibilityMode = 5870;
        public static final int RecycleListView_paddingBottomNoButtons = 5871;
        public static final int RecycleListView_paddingTopNoTitle = 5872;
        public static final int RecyclerView_android_clipToPadding = 5873;
        public static final int RecyclerView_android_descendantFocusability = 5874;
        public static final int RecyclerView_android_orientation = 5875;
        public static final int RecyclerView_fastScrollEnabled = 5876;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5877;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5878;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5879;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5880;
        public static final int RecyclerView_layoutManager = 5881;
        public static final int RecyclerView_reverseLayout = 5882;
        public static final int RecyclerView_spanCount = 5883;
        public static final int RecyclerView_stackFromEnd = 5884;
        public static final int ScrimInsetsFrameLayout_insetForeground = 5885;
        /**
         * These two names differ only in the middle segment, Layout versus Params, and carry
         * adjacent values, 5886 and 5887. Only the first underscore marks the group boundary, so
         * check the full name before picking one.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5886;
        public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 5887;
        public static final int SearchView_android_focusable = 5888;
        public static final int SearchView_android_imeOptions = 5889;
        public static final int SearchView_android_inputType = 5890;
        public static final int SearchView_android_maxWidth = 5891;
        public static final int SearchView_closeIcon = 5892;
        public static final int SearchView_commitIcon = 5893;
        public static final int SearchView_defaultQueryHint = 5894;
        public static final int SearchView_goIcon = 5895;
        public static final int SearchView_iconifiedByDefault = 5896;
        public static final int SearchView_layout = 5897;
        public static final int SearchView_queryBackground = 5898;
        public static final int SearchView_queryHint = 5899;
        public static final int SearchView_searchHintIcon = 5900;
        public static final int SearchView_searchIcon = 5901;
        public static final int SearchView_submitBackground = 5902;
        public static final int SearchView_suggestionRowLayout = 5903;
        public static final int SearchView_voiceIcon = 5904;
        /**
         * The si-prefixed attribute names are used exactly as they appear. This group runs from
         * 5905 to 5917, 13 entries in listing order.
         */
        public static final int ShaderImageView_siArrowPosition = 5905;
        public static final int ShaderImageView_siBorderAlpha = 5906;
        public static final int ShaderImageView_siBorderColor = 5907;
        public static final int ShaderImageView_siBorderType = 5908;
        public static final int ShaderImageView_siBorderWidth = 5909;
        public static final int ShaderImageView_siForeground = 5910;
        public static final int ShaderImageView_siRadius = 5911;
        public static final int ShaderImageView_siShape = 5912;
        public static final int ShaderImageView_siSquare = 5913;
        public static final int ShaderImageView_siStrokeCap = 5914;
        public static final int ShaderImageView_siStrokeJoin = 5915;
        public static final int ShaderImageView_siStrokeMiter = 5916;
        public static final int ShaderImageView_siTriangleHeight = 5917;
        public static final int ShapeAppearance_cornerFamily = 5918;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5919;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5920;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5921;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5922;
        public static final int ShapeAppearance_cornerSize = 5923;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5924;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5925;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5926;
        public static final int ShapeAppearance_cornerSizeTopRight = 5927;
        public static final int Snackbar_snackbarButtonStyle = 5928;
        public static final int Snackbar_snackbarStyle = 5929;
        public static final int SnackbarLayout_actionTextColorAlpha = 5930;
        public static final int SnackbarLayout_android_maxWidth = 5931;
        public static final int SnackbarLayout_animationMode = 5932;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5933;
        public static final int SnackbarLayout_elevation = 5934;
        public static final int SnackbarLayout_maxActionInlineWidth = 5935;
        public static final int Spinner_android_dropDownWidth = 5936;
        public static final int Spinner_android_entries = 5937;
        public static final int Spinner_android_popupBackground = 5938;
        public static final int Spinner_android_prompt = 5939;
        public static final int Spinner_popupTheme = 5940;
        /**
         * State and StateListDrawable are distinct groups, even though one name begins with the
         * other. State_android_id at 5941 belongs only to State.
         */
        public static final int State_android_id = 5941;
        public static final int State_constraints = 5942;
        public static final int StateListDrawable_android_constantSize = 5943;
        public static final int StateListDrawable_android_dither = 5944;
        public static final int StateListDrawable_android_enterFadeDuration = 5945;
        public static final int StateListDrawable_android_exitFadeDuration = 5946;
        public static final int StateListDrawable_android_variablePadding = 5947;
        public static final int StateListDrawable_android_visible = 5948;
        public static final int StateListDrawableItem_android_drawable = 5949;
        public static final int StateSet_defaultState = 5950;
        public static final int SwitchCompat_android_textOff = 5951;
        public static final int SwitchCompat_android_textOn = 5952;
        public static final int SwitchCompat_android_thumb = 5953;
        public static final int SwitchCompat_showText = 5954;
        public static final int SwitchCompat_splitTrack = 5955;
        public static final int SwitchCompat_switchMinWidth = 5956;
        public static final int SwitchCompat_switchPadding = 5957;
        public static final int SwitchCompat_switchTextAppearance = 5958;
        public static final int SwitchCompat_thumbTextPadding = 5959;
        public static final int SwitchCompat_thumbTint = 5960;
        public static final int SwitchCompat_thumbTintMode = 5961;
        public static final int SwitchCompat_track = 5962;
        public static final int SwitchCompat_trackTint = 5963;
        public static final int SwitchCompat_trackTintMode = 5964;
        public static final int SwitchMaterial_useMaterialThemeColors = 5965;
        public static final int TabItem_android_icon = 5966;
        public static final int TabItem_android_layout = 5967;
        public static final int TabItem_android_text = 5968;
        public static final int TabLayout_tabBackground = 5969;
        public static final int TabLayout_tabContentStart = 5970;
        public static final int TabLayout_tabGravity = 5971;
        public static final int TabLayout_tabIconTint = 5972;
        public static final int TabLayout_tabIconTintMode = 5973;
        public static final int TabLayout_tabIndicator = 5974;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5975;
        public static final int TabLayout_tabIndicatorColor = 5976;
        public static final int TabLayout_tabIndicatorFullWidth = 5977;
        public static final int TabLayout_tabIndicatorGravity = 5978;
        public static final int TabLayout_tabIndicatorHeight = 5979;
        public static final int TabLayout_tabInlineLabel = 5980;
        public static final int TabLayout_tabMaxWidth = 5981;
        public static final int TabLayout_tabMinWidth = 5982;
        public static final int TabLayout_tabMode = 5983;
        public static final int TabLayout_tabPadding = 5984;
        public static final int TabLayout_tabPaddingBottom = 5985;
        public static final int TabLayout_tabPaddingEnd = 5986;
        public static final int TabLayout_tabPaddingStart = 5987;
        public static final int TabLayout_tabPaddingTop = 5988;
        public static final int TabLayout_tabRippleColor = 5989;
        public static final int TabLayout_tabSelectedTextColor = 5990;
        public static final int TabLayout_tabTextAppearance = 5991;
        public static final int TabLayout_tabTextColor = 5992;
        public static final int TabLayout_tabUnboundedRipple = 5993;
        /**
         * TextAppearance has both android_fontFamily (5994) and fontFamily (6006), which are two
         * separate constants 12 apart. Choosing the wrong one still compiles.
         */
        public static final int TextAppearance_android_fontFamily = 5994;
        public static final int TextAppearance_android_shadowColor = 5995;
        public static final int TextAppearance_android_shadowDx = 5996;
        public static final int TextAppearance_android_shadowDy = 5997;
        public static final int TextAppearance_android_shadowRadius = 5998;
        public static final int TextAppearance_android_textColor = 5999;
        public static final int TextAppearance_android_textColorHint = 6000;
        public static final int TextAppearance_android_textColorLink = 6001;
        public static final int TextAppearance_android_textFontWeight = 6002;
        public static final int TextAppearance_android_textSize = 6003;
        public static final int TextAppearance_android_textStyle = 6004;
        public static final int TextAppearance_android_typeface = 6005;
        public static final int TextAppearance_fontFamily = 6006;
        public static final int TextAppearance_fontVariationSettings = 6007;
        public static final int TextAppearance_textAllCaps = 6008;
        public static final int TextAppearance_textLocale = 6009;
        /**
         * TextInputLayout is the largest single group shown. It runs from 6010 to 6059, which is
         * 50 consecutive values.
         */
        public static final int TextInputLayout_android_hint = 6010;
        public static final int TextInputLayout_android_textColorHint = 6011;
        public static final int TextInputLayout_boxBackgroundColor = 6012;
        public static final int TextInputLayout_boxBackgroundMode = 6013;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6014;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6015;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6016;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6017;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6018;
        public static final int TextInputLayout_boxStrokeColor = 6019;
        public static final int TextInputLayout_boxStrokeWidth = 6020;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6021;
        public static final int TextInputLayout_counterEnabled = 6022;
        public static final int TextInputLayout_counterMaxLength = 6023;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6024;
        public static final int TextInputLayout_counterOverflowTextColor = 6025;
        public static final int TextInputLayout_counterTextAppearance = 6026;
        public static final int TextInputLayout_counterTextColor = 6027;
        public static final int TextInputLayout_endIconCheckable = 6028;
        public static final int TextInputLayout_endIconContentDescription = 6029;
        public static final int TextInputLayout_endIconDrawable = 6030;
        public static final int TextInputLayout_endIconMode = 6031;
        public static final int TextInputLayout_endIconTint = 6032;
        public static final int TextInputLayout_endIconTintMode = 6033;
        public static final int TextInputLayout_errorEnabled = 6034;
        public static final int TextInputLayout_errorIconDrawable = 6035;
        public static final int TextInputLayout_errorIconTint = 6036;
        public static final int TextInputLayout_errorIconTintMode = 6037;
        public static final int TextInputLayout_errorTextAppearance = 6038;
        public static final int TextInputLayout_errorTextColor = 6039;
        public static final int TextInputLayout_helperText = 6040;
        public static final int TextInputLayout_helperTextEnabled = 6041;
        public static final int TextInputLayout_helperTextTextAppearance = 6042;
        public static final int TextInputLayout_helperTextTextColor = 6043;
        public static final int TextInputLayout_hintAnimationEnabled = 6044;
        public static final int TextInputLayout_hintEnabled = 6045;
        public static final int TextInputLayout_hintTextAppearance = 6046;
        public static final int TextInputLayout_hintTextColor = 6047;
        public static final int TextInputLayout_passwordToggleContentDescription = 6048;
        public static final int TextInputLayout_passwordToggleDrawable = 6049;
        public static final int TextInputLayout_passwordToggleEnabled = 6050;
        public static final int TextInputLayout_passwordToggleTint = 6051;
        public static final int TextInputLayout_passwordToggleTintMode = 6052;
        public static final int TextInputLayout_shapeAppearance = 6053;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6054;
        public static final int TextInputLayout_startIconCheckable = 6055;
        public static final int TextInputLayout_startIconContentDescription = 6056;
        public static final int TextInputLayout_startIconDrawable = 6057;
        public static final int TextInputLayout_startIconTint = 6058;
        public static final int TextInputLayout_startIconTintMode = 6059;
        /**
         * The Theme group continues in the same one-step run. Its last name shown is
         * Theme_actionModeSplitBackground at 6085.
         */
        public static final int Theme_actionBarDivider = 6060;
        public static final int Theme_actionBarItemBackground = 6061;
        public static final int Theme_actionBarPopupTheme = 6062;
        public static final int Theme_actionBarSize = 6063;
        public static final int Theme_actionBarSplitStyle = 6064;
        public static final int Theme_actionBarStyle = 6065;
        public static final int Theme_actionBarTabBarStyle = 6066;
        public static final int Theme_actionBarTabStyle = 6067;
        public static final int Theme_actionBarTabTextStyle = 6068;
        public static final int Theme_actionBarTheme = 6069;
        public static final int Theme_actionBarWidgetTheme = 6070;
        public static final int Theme_actionButtonStyle = 6071;
        public static final int Theme_actionDropDownStyle = 6072;
        public static final int Theme_actionMenuTextAppearance = 6073;
        public static final int Theme_actionMenuTextColor = 6074;
        public static final int Theme_actionModeBackground = 6075;
        public static final int Theme_actionModeCloseButtonStyle = 6076;
        public static final int Theme_actionModeCloseDrawable = 6077;
        public static final int Theme_actionModeCopyDrawable = 6078;
        public static final int Theme_actionModeCutDrawable = 6079;
        public static final int Theme_actionModeFindDrawable = 6080;
        public static final int Theme_actionModePasteDrawable = 6081;
        public static final int Theme_actionModePopupWindowStyle = 6082;
        public static final int Theme_actionModeSelectAllDrawable = 6083;
        public static final int Theme_actionModeShareDrawable = 6084;
        public static final int Theme_actionModeSplitBackground = 6085;
        /**
         * Values skip here from 6085 to 6170, so the sequence is not contiguous across this point.
         * Code that walks a range, or computes one constant from another by offset, cannot cross
         * this jump. For example, 6085 + 1 is not ThemeEnforcement_android_textAppearance. From
         * 6170 the one-step order resumes: 6170, 6171, 6172.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6170;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6171;
        public static final int ThemeEnforcement_enforceTextAppearance = 6172;
    }
}
