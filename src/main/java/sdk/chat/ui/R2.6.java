package sdk.chat.ui;

// Holds the nested groups for attribute, array and animation resource identifiers.
public final class R2 {
    /**
     * Animation numbers run from 1 to 40 with no gaps, one per name, in the same sorted order as
     * the names. abc_fade_in is 1 and mtrl_card_lowers_interpolator is 40, so the group holds 40
     * entries.
     */
    public static final class anim {
        /**
         * Every value in this class is distinct across all three groups. Two constants sharing a
         * number would still compile. But naming both as case labels in one switch would fail with
         * a duplicate label, and a map keyed by the number would keep only one of them.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_fab_in = 27;
        public static final int design_fab_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int fragment_close_enter = 31;
        public static final int fragment_close_exit = 32;
        public static final int fragment_fade_enter = 33;
        public static final int fragment_fade_exit = 34;
        public static final int fragment_fast_out_extra_slow_in = 35;
        public static final int fragment_open_enter = 36;
        public static final int fragment_open_exit = 37;
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
    }

    /**
     * References name the group and the entry together, as in R2.array.av_colors. Moving an entry
     * to another group changes every such reference even when its number stays the same.
     */
    public static final class array {
        /**
         * The single array entry takes 41, the number right after the last animation value, so the
         * array and animation groups share no value.
         */
        public static final int av_colors = 41;
    }

    /**
     * Each constant here is a static final int initialised with a literal, so it is a compile-time
     * constant. It may appear in annotation elements and as a case label, and javac copies the
     * number into every class that reads it. A changed value therefore reaches a caller only after
     * that caller is recompiled. A caller built earlier keeps using the old number.
     */
    public static final class attr {
        /**
         * The attribute numbers start at 990, not at 42 where the array group ends. No constant in
         * this class takes a value from 42 through 989. New attribute values must stay outside 1
         * to 41 so they remain distinct from the animation and array numbers.
         */
        public static final int maxAcceleration = 990;
        public static final int maxActionInlineWidth = 991;
        public static final int maxButtonHeight = 992;
        public static final int maxCharacterCount = 993;
        public static final int maxHeight = 994;
        public static final int maxImageSize = 995;
        public static final int maxLine = 996;
        public static final int maxVelocity = 997;
        public static final int maxWidth = 998;
        public static final int measureWithLargestChild = 999;
        public static final int menu = 1000;
        public static final int minHeight = 1001;
        public static final int minTouchTargetSize = 1002;
        public static final int minWidth = 1003;
        public static final int mock_diagonalsColor = 1004;
        public static final int mock_label = 1005;
        public static final int mock_labelBackgroundColor = 1006;
        public static final int mock_labelColor = 1007;
        public static final int mock_showDiagonals = 1008;
        public static final int mock_showLabel = 1009;
        public static final int motionDebug = 1010;
        public static final int motionInterpolator = 1011;
        public static final int motionPathRotate = 1012;
        public static final int motionProgress = 1013;
        public static final int motionStagger = 1014;
        public static final int motionTarget = 1015;
        /**
         * Underscores and mixed case are part of each name exactly as written, so
         * motion_postLayoutCollision and a camel-case spelling of it would be two separate
         * constants.
         */
        public static final int motion_postLayoutCollision = 1016;
        public static final int motion_triggerOnCollision = 1017;
        public static final int moveWhenScrollAtTop = 1018;
        public static final int ms_arrow_tint = 1019;
        public static final int ms_background_color = 1020;
        public static final int ms_background_selector = 1021;
        public static final int ms_dropdown_height = 1022;
        public static final int ms_dropdown_max_height = 1023;
        public static final int ms_hide_arrow = 1024;
        public static final int ms_hint = 1025;
        public static final int ms_hint_color = 1026;
        public static final int ms_padding_bottom = 1027;
        public static final int ms_padding_left = 1028;
        public static final int ms_padding_right = 1029;
        public static final int ms_padding_top = 1030;
        public static final int ms_popup_padding_bottom = 1031;
        public static final int ms_popup_padding_left = 1032;
        public static final int ms_popup_padding_right = 1033;
        public static final int ms_popup_padding_top = 1034;
        public static final int ms_text_color = 1035;
        public static final int multiChoiceItemLayout = 1036;
        public static final int navigationContentDescription = 1037;
        public static final int navigationIcon = 1038;
        public static final int navigationMode = 1039;
        public static final int navigationViewStyle = 1040;
        public static final int nestedScrollFlags = 1041;
        public static final int number = 1042;
        public static final int numericModifiers = 1043;
        public static final int onCross = 1044;
        public static final int onHide = 1045;
        public static final int onNegativeCross = 1046;
        public static final int onPositiveCross = 1047;
        public static final int onShow = 1048;
        /**
         * Names are sorted by character code, case-sensitively, and the numbers rise with that
         * order. So onTouchUp (1049) comes before onlineIndicatorBorderColor (1050), because 'T'
         * sorts below 'l'. Likewise motionTarget (1015) comes before motion_postLayoutCollision
         * (1016), because uppercase letters sort below '_'. Inserting a name in sorted position
         * therefore means renumbering every entry after it.
         */
        public static final int onTouchUp = 1049;
        public static final int onlineIndicatorBorderColor = 1050;
        public static final int onlineIndicatorOfflineColor = 1051;
        public static final int onlineIndicatorOnlineColor = 1052;
        public static final int outcomingBubbleDrawable = 1053;
        public static final int outcomingBubblePaddingBottom = 1054;
        public static final int outcomingBubblePaddingLeft = 1055;
        public static final int outcomingBubblePaddingRight = 1056;
        public static final int outcomingBubblePaddingTop = 1057;
        public static final int outcomingDefaultBubbleColor = 1058;
        public static final int outcomingDefaultBubblePressedColor = 1059;
        public static final int outcomingDefaultBubbleSelectedColor = 1060;
        public static final int outcomingDefaultImageOverlayPressedColor = 1061;
        public static final int outcomingDefaultImageOverlaySelectedColor = 1062;
        public static final int outcomingIconDrawable = 1063;
        public static final int outcomingImageOverlayDrawable = 1064;
        public static final int outcomingImageTimeTextColor = 1065;
        public static final int outcomingImageTimeTextSize = 1066;
        public static final int outcomingImageTimeTextStyle = 1067;
        public static final int outcomingReplyBackgroundColor = 1068;
        public static final int outcomingReplyDividerColor = 1069;
        public static final int outcomingReplyDrawable = 1070;
        public static final int outcomingReplyImageDrawable = 1071;
        public static final int outcomingReplyTextColor = 1072;
        public static final int outcomingReplyTextSize = 1073;
        public static final int outcomingTextColor = 1074;
        public static final int outcomingTextLinkColor = 1075;
        public static final int outcomingTextSize = 1076;
        public static final int outcomingTextStyle = 1077;
        public static final int outcomingTimeTextColor = 1078;
        public static final int outcomingTimeTextSize = 1079;
        public static final int outcomingTimeTextStyle = 1080;
        public static final int overlapAnchor = 1081;
        public static final int overlay = 1082;
        public static final int paddingBottomNoButtons = 1083;
        public static final int paddingEnd = 1084;
        public static final int paddingStart = 1085;
        public static final int paddingTopNoTitle = 1086;
        public static final int page_bg = 1087;
        public static final int panelBackground = 1088;
        public static final int panelMenuListTheme = 1089;
        public static final int panelMenuListWidth = 1090;
        public static final int passwordToggleContentDescription = 1091;
        public static final int passwordToggleDrawable = 1092;
        public static final int passwordToggleEnabled = 1093;
        public static final int passwordToggleTint = 1094;
        public static final int passwordToggleTintMode = 1095;
        public static final int pathMotionArc = 1096;
        public static final int path_percent = 1097;
        public static final int percentHeight = 1098;
        public static final int percentWidth = 1099;
        public static final int percentX = 1100;
        public static final int percentY = 1101;
        public static final int perpendicularPath_percent = 1102;
        public static final int pivotAnchor = 1103;
        public static final int pivotX = 1104;
        public static final int pivotY = 1105;
        public static final int placeholder_emptyVisibility = 1106;
        public static final int played_ad_marker_color = 1107;
        public static final int played_color = 1108;
        public static final int player_layout_id = 1109;
        public static final int popupMenuBackground = 1110;
        public static final int popupMenuStyle = 1111;
        public static final int popupTheme = 1112;
        public static final int popupWindowStyle = 1113;
        public static final int preserveIconSpacing = 1114;
        public static final int pressedTranslationZ = 1115;
        public static final int preview_bottomToolbar_apply_textColor = 1116;
        public static final int preview_bottomToolbar_back_textColor = 1117;
        public static final int progress = 1118;
        public static final int progressBarPadding = 1119;
        public static final int progressBarStyle = 1120;
        public static final int queryBackground = 1121;
        public static final int queryHint = 1122;
        public static final int radioButtonStyle = 1123;
        public static final int rangeFillColor = 1124;
        public static final int ratingBarStyle = 1125;
        public static final int ratingBarStyleIndicator = 1126;
        public static final int ratingBarStyleSmall = 1127;
        public static final int recyclerViewStyle = 1128;
        public static final int region_heightLessThan = 1129;
        public static final int region_heightMoreThan = 1130;
        public static final int region_widthLessThan = 1131;
        public static final int region_widthMoreThan = 1132;
        public static final int registerButtonColor = 1133;
        public static final int repeat_toggle_modes = 1134;
        public static final int replyBackgroundColor = 1135;
        public static final int replyDividerColor = 1136;
        public static final int replyTextPadding = 1137;
        public static final int replyTextSize = 1138;
        public static final int resetPasswordButtonColor = 1139;
        public static final int resetPasswordButtonTextColor = 1140;
        public static final int resize_mode = 1141;
        public static final int reverseLayout = 1142;
        public static final int rewind_increment = 1143;
        public static final int rippleColor = 1144;
        public static final int round = 1145;
        public static final int roundPercent = 1146;
        public static final int saturation = 1147;
        public static final int scrimAnimationDuration = 1148;
        public static final int scrimBackground = 1149;
        public static final int scrimVisibleHeightTrigger = 1150;
        public static final int scrubber_color = 1151;
        public static final int scrubber_disabled_size = 1152;
        public static final int scrubber_dragged_size = 1153;
        public static final int scrubber_drawable = 1154;
        public static final int scrubber_enabled_size = 1155;
        public static final int searchBackIcon = 1156;
        public static final int searchBackground = 1157;
        public static final int searchCloseIcon = 1158;
        public static final int searchHintIcon = 1159;
        public static final int searchIcon = 1160;
        public static final int searchSuggestionBackground = 1161;
        public static final int searchSuggestionIcon = 1162;
        public static final int searchViewStyle = 1163;
        public static final int searchVoiceIcon = 1164;
        public static final int seekBarStyle = 1165;
        public static final int selectableItemBackground = 1166;
        public static final int selectableItemBackgroundBorderless = 1167;
        public static final int shapeAppearance = 1168;
        public static final int shapeAppearanceLargeComponent = 1169;
        public static final int shapeAppearanceMediumComponent = 1170;
        public static final int shapeAppearanceOverlay = 1171;
        public static final int shapeAppearanceSmallComponent = 1172;
        public static final int showAsAction = 1173;
        public static final int showAttachmentButton = 1174;
        public static final int showDivider = 1175;
        public static final int showDividerHorizontal = 1176;
        public static final int showDividerVertical = 1177;
        public static final int showDividers = 1178;
        public static final int showMotionSpec = 1179;
        public static final int showPaths = 1180;
        public static final int showText = 1181;
        public static final int showTitle = 1182;
        public static final int show_buffering = 1183;
        public static final int show_shuffle_button = 1184;
        public static final int show_timeout = 1185;
        public static final int shrinkMotionSpec = 1186;
        public static final int shutter_background_color = 1187;
        public static final int siArrowPosition = 1188;
        public static final int siBorderAlpha = 1189;
        public static final int siBorderColor = 1190;
        public static final int siBorderType = 1191;
        public static final int siBorderWidth = 1192;
        public static final int siForeground = 1193;
        public static final int siRadius = 1194;
        public static final int siShape = 1195;
        public static final int siSquare = 1196;
        public static final int siStrokeCap = 1197;
        public static final int siStrokeJoin = 1198;
        public static final int siStrokeMiter = 1199;
        public static final int siTriangleHeight = 1200;
        public static final int singleChoiceItemLayout = 1201;
        public static final int singleLine = 1202;
        public static final int singleSelection = 1203;
        public static final int sizePercent = 1204;
        public static final int snackbarButtonStyle = 1205;
        public static final int snackbarStyle = 1206;
        public static final int spanCount = 1207;
        public static final int spinBars = 1208;
        public static final int spinnerDropDownItemStyle = 1209;
        public static final int spinnerStyle = 1210;
        public static final int splitTrack = 1211;
        public static final int srcCompat = 1212;
        public static final int stackFromEnd = 1213;
        public static final int staggered = 1214;
        public static final int startIconCheckable = 1215;
        public static final int startIconContentDescription = 1216;
        public static final int startIconDrawable = 1217;
        public static final int startIconTint = 1218;
        public static final int startIconTintMode = 1219;
        public static final int state_above_anchor = 1220;
        public static final int state_collapsed = 1221;
        public static final int state_collapsible = 1222;
        public static final int state_dragged = 1223;
        public static final int state_liftable = 1224;
        public static final int state_lifted = 1225;
        public static final int statusBarBackground = 1226;
        public static final int statusBarForeground = 1227;
        public static final int statusBarScrim = 1228;
        public static final int strokeColor = 1229;
        public static final int strokeWidth = 1230;
        public static final int subMenuArrow = 1231;
        public static final int submitBackground = 1232;
        public static final int subtitle = 1233;
        public static final int subtitleTextAppearance = 1234;
        public static final int subtitleTextColor = 1235;
        public static final int subtitleTextStyle = 1236;
        public static final int suggestionRowLayout = 1237;
        public static final int surface_type = 1238;
        public static final int switchMinWidth = 1239;
        public static final int switchPadding = 1240;
        public static final int switchStyle = 1241;
        public static final int switchTextAppearance = 1242;
        public static final int systemDefaultBubbleColor = 1243;
        public static final int systemDefaultBubblePressedColor = 1244;
        public static final int systemDefaultBubbleSelectedColor = 1245;
        public static final int systemMessageBubbleDrawable = 1246;
        public static final int systemMessageTextColor = 1247;
        public static final int systemMessageTextSize = 1248;
        public static final int tabBackground = 1249;
        public static final int tabContentStart = 1250;
        public static final int tabGravity = 1251;
        public static final int tabIconTint = 1252;
        public static final int tabIconTintMode = 1253;
        public static final int tabIndicator = 1254;
        public static final int tabIndicatorAnimationDuration = 1255;
        public static final int tabIndicatorColor = 1256;
        public static final int tabIndicatorFullWidth = 1257;
        public static final int tabIndicatorGravity = 1258;
        public static final int tabIndicatorHeight = 1259;
        public static final int tabInlineLabel = 1260;
        public static final int tabMaxWidth = 1261;
        public static final int tabMinWidth = 1262;
        public static final int tabMode = 1263;
        public static final int tabPadding = 1264;
        public static final int tabPaddingBottom = 1265;
        public static final int tabPaddingEnd = 1266;
        public static final int tabPaddingStart = 1267;
        public static final int tabPaddingTop = 1268;
        public static final int tabRippleColor = 1269;
        public static final int tabSelectedTextColor = 1270;
        public static final int tabStyle = 1271;
        public static final int tabTextAppearance = 1272;
        public static final int tabTextColor = 1273;
        public static final int tabUnboundedRipple = 1274;
        public static final int targetId = 1275;
        public static final int telltales_tailColor = 1276;
        public static final int telltales_tailScale = 1277;
        public static final int telltales_velocityMode = 1278;
        public static final int textAllCaps = 1279;
        public static final int textAppearanceBody1 = 1280;
        public static final int textAppearanceBody2 = 1281;
        public static final int textAppearanceButton = 1282;
        public static final int textAppearanceCaption = 1283;
        public static final int textAppearanceHeadline1 = 1284;
        public static final int textAppearanceHeadline2 = 1285;
        public static final int textAppearanceHeadline3 = 1286;
        public static final int textAppearanceHeadline4 = 1287;
        public static final int textAppearanceHeadline5 = 1288;
        public static final int textAppearanceHeadline6 = 1289;
        public static final int textAppearanceLargePopupMenu = 1290;
        public static final int textAppearanceLineHeightEnabled = 1291;
        public static final int textAppearanceListItem = 1292;
        public static final int textAppearanceListItemSecondary = 1293;
        public static final int textAppearanceListItemSmall = 1294;
        public static final int textAppearanceOverline = 1295;
        public static final int textAppearancePopupMenuHeader = 1296;
        public static final int textAppearanceSearchResultSubtitle = 1297;
        public static final int textAppearanceSearchResultTitle = 1298;
        public static final int textAppearanceSmallPopupMenu = 1299;
        public static final int textAppearanceSubtitle1 = 1300;
        public static final int textAppearanceSubtitle2 = 1301;
        public static final int textAutoLink = 1302;
        public static final int textColorAlertDialogListItem = 1303;
        public static final int textColorSearchUrl = 1304;
        public static final int textEndPadding = 1305;
        public static final int textInputStyle = 1306;
        public static final int textLocale = 1307;
        public static final int textStartPadding = 1308;
        public static final int theme = 1309;
        public static final int themeLineHeight = 1310;
        public static final int thickness = 1311;
        public static final int thumbTextPadding = 1312;
        public static final int thumbTint = 1313;
        public static final int thumbTintMode = 1314;
        public static final int tickMark = 1315;
        public static final int tickMarkTint = 1316;
        public static final int tickMarkTintMode = 1317;
        public static final int time_bar_min_update_interval = 1318;
        public static final int tint = 1319;
        public static final int tintMode = 1320;
        public static final int title = 1321;
        public static final int titleEnabled = 1322;
        public static final int titleMargin = 1323;
        public static final int titleMarginBottom = 1324;
        public static final int titleMarginEnd = 1325;
        public static final int titleMarginStart = 1326;
        public static final int titleMarginTop = 1327;
        public static final int titleMargins = 1328;
        public static final int titleTextAppearance = 1329;
        public static final int titleTextColor = 1330;
        public static final int titleTextStyle = 1331;
        public static final int toolbar = 1332;
        public static final int toolbarId = 1333;
        public static final int toolbarNavigationButtonStyle = 1334;
        public static final int toolbarStyle = 1335;
        public static final int tooltipForegroundColor = 1336;
        public static final int tooltipFrameBackground = 1337;
        public static final int tooltipText = 1338;
        public static final int touchAnchorId = 1339;
        public static final int touchAnchorSide = 1340;
        public static final int touchRegionId = 1341;
        public static final int touch_target_height = 1342;
        public static final int track = 1343;
        public static final int trackTint = 1344;
        public static final int trackTintMode = 1345;
        public static final int transitionDisable = 1346;
        public static final int transitionEasing = 1347;
        public static final int transitionPathRotate = 1348;
        public static final int triggerId = 1349;
        public static final int triggerReceiver = 1350;
        public static final int triggerSlack = 1351;
        public static final int ttcIndex = 1352;
        public static final int unplayed_color = 1353;
        public static final int useCompatPadding = 1354;
        public static final int useMaterialThemeColors = 1355;
        public static final int use_artwork = 1356;
        public static final int use_controller = 1357;
        public static final int viewInflaterClass = 1358;
        public static final int visibilityMode = 1359;
        public static final int voiceIcon = 1360;
        public static final int warmth = 1361;
        public static final int waveDecay = 1362;
        public static final int waveOffset = 1363;
        public static final int wavePeriod = 1364;
        public static final int waveShape = 1365;
        public static final int waveVariesBy = 1366;
        public static final int windowActionBar = 1367;
        public static final int windowActionBarOverlay = 1368;
        public static final int windowActionModeOverlay = 1369;
        public static final int windowFixedHeightMajor = 1370;
        public static final int windowFixedHeightMinor = 1371;
        public static final int windowFixedWidthMajor = 1372;
        public static final int windowFixedWidthMinor = 1373;
        public static final int windowMinWidthMajor = 1374;
        public static final int windowMinWidthMinor = 1375;
        public static final int windowNoTitle = 1376;
        public static final int yearSelectedStyle = 1377;
        public static final int yearStyle = 1378;
        /**
         * The last attribute is 1379. With the first at 990, the group holds 1379 - 990 + 1 = 390
         * names, each on its own number with none skipped. An attribute appended after this one
         * would take 1380 to keep both the order and the uniqueness.
         */
        public static final int yearTodayStyle = 1379;
    }
}
