package sdk.chat.ui;

/**
 * Holds resource ids as int constants, one nested class per resource type. Each field is static
 * final with a literal initializer, so Java copies its value into every class that reads it. A
 * changed number reaches those classes only when they are recompiled; until then they keep using
 * the old id with no error. Because the fields are constants, they can also serve as switch case
 * labels and annotation values, which a non-final field could not.
 */
public final class R2 {

    /**
     * Ten ids, 1380 through 1389, numbered consecutively in ASCII order of name. The last value,
     * 1389, sits directly below color's first value, 1390. Adding a bool here without also moving
     * the color range would collide with abc_background_cache_hint_selector_material_dark.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1380;
        /**
         * This follows abc_action_bar_embed_tabs because a name that is a prefix of another sorts
         * first, giving 1380 and 1381.
         */
        public static final int abc_action_bar_embed_tabs_pre_jb = 1381;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1382;
        public static final int abc_allow_stacked_button_bar = 1383;
        public static final int abc_config_actionMenuItemAllCaps = 1384;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1385;
        public static final int abc_config_closeDialogWhenTouchOutside = 1386;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1387;
        public static final int is_iconics_content_provider_enabled = 1388;
        public static final int mtrl_btn_textappearance_all_caps = 1389;
    }

    /**
     * 69 ids, 42 through 110 (110 − 42 + 1 = 69), numbered consecutively in ASCII order of name.
     * That order puts the capitalised names DialogsListView, MessageInput and MessagesList ahead
     * of every lowercase name, since 'D' and 'M' sort before 'a'. No group in this file uses the
     * numbers from 111 up to 1379.
     */
    public static final class attr {
        /**
         * Keeping the run sorted and gap-free means a name inserted anywhere except after
         * attachmentButtonDefaultBgDisabledColor shifts every later attr id up by one. Every class
         * that read the old values must then be recompiled.
         */
        public static final int DialogsListView = 42;
        public static final int MessageInput = 43;
        public static final int MessagesList = 44;
        public static final int actionBarBackgroundColor = 45;
        public static final int actionBarDivider = 46;
        public static final int actionBarItemBackground = 47;
        public static final int actionBarPopupTheme = 48;
        public static final int actionBarSize = 49;
        public static final int actionBarSplitStyle = 50;
        public static final int actionBarStyle = 51;
        public static final int actionBarTabBarStyle = 52;
        public static final int actionBarTabStyle = 53;
        public static final int actionBarTabTextStyle = 54;
        public static final int actionBarTextColor = 55;
        public static final int actionBarTheme = 56;
        public static final int actionBarWidgetTheme = 57;
        public static final int actionButtonStyle = 58;
        public static final int actionDropDownStyle = 59;
        public static final int actionLayout = 60;
        public static final int actionMenuTextAppearance = 61;
        public static final int actionMenuTextColor = 62;
        public static final int actionModeBackground = 63;
        public static final int actionModeCloseButtonStyle = 64;
        public static final int actionModeCloseDrawable = 65;
        public static final int actionModeCopyDrawable = 66;
        public static final int actionModeCutDrawable = 67;
        public static final int actionModeFindDrawable = 68;
        public static final int actionModePasteDrawable = 69;
        public static final int actionModePopupWindowStyle = 70;
        public static final int actionModeSelectAllDrawable = 71;
        public static final int actionModeShareDrawable = 72;
        public static final int actionModeSplitBackground = 73;
        public static final int actionModeStyle = 74;
        public static final int actionModeWebSearchDrawable = 75;
        public static final int actionOverflowButtonStyle = 76;
        public static final int actionOverflowMenuStyle = 77;
        public static final int actionProviderClass = 78;
        public static final int actionTextColorAlpha = 79;
        public static final int actionViewClass = 80;
        public static final int activityChooserViewStyle = 81;
        public static final int ad_marker_color = 82;
        public static final int ad_marker_width = 83;
        public static final int album_dropdown_count_color = 84;
        public static final int album_dropdown_title_color = 85;
        public static final int album_element_color = 86;
        public static final int album_emptyView = 87;
        public static final int album_emptyView_textColor = 88;
        public static final int album_thumbnail_placeholder = 89;
        public static final int alertDialogButtonGroupStyle = 90;
        public static final int alertDialogCenterButtons = 91;
        public static final int alertDialogStyle = 92;
        public static final int alertDialogTheme = 93;
        public static final int alignContent = 94;
        public static final int alignItems = 95;
        public static final int allowStacking = 96;
        public static final int alpha = 97;
        public static final int alphabeticModifiers = 98;
        public static final int altSrc = 99;
        /**
         * animate_relativeTo (100) sorts before animationMode (101) because their seventh
         * characters are 'e' and 'i'. The underscore is never compared.
         */
        public static final int animate_relativeTo = 100;
        public static final int animationMode = 101;
        public static final int anonymousButtonColor = 102;
        public static final int appBarLayoutStyle = 103;
        public static final int applyMotionScene = 104;
        public static final int arcMode = 105;
        public static final int arrowHeadLength = 106;
        public static final int arrowShaftLength = 107;
        public static final int attachmentButtonBackground = 108;
        public static final int attachmentButtonDefaultBgColor = 109;
        public static final int attachmentButtonDefaultBgDisabledColor = 110;
    }

    /**
     * 319 ids, 1390 through 1708 (1708 − 1390 + 1 = 319). The run continues directly from bool's
     * 1389 and keeps the same ASCII name order with no gaps. A name inserted in the middle moves
     * every later color id, down to zhihu_primary_dark.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1390;
        public static final int abc_background_cache_hint_selector_material_light = 1391;
        public static final int abc_btn_colored_borderless_text_material = 1392;
        public static final int abc_btn_colored_text_material = 1393;
        public static final int abc_color_highlight_material = 1394;
        public static final int abc_hint_foreground_material_dark = 1395;
        public static final int abc_hint_foreground_material_light = 1396;
        public static final int abc_input_method_navigation_guard = 1397;
        public static final int abc_primary_text_disable_only_material_dark = 1398;
        public static final int abc_primary_text_disable_only_material_light = 1399;
        public static final int abc_primary_text_material_dark = 1400;
        public static final int abc_primary_text_material_light = 1401;
        public static final int abc_search_url_text = 1402;
        public static final int abc_search_url_text_normal = 1403;
        public static final int abc_search_url_text_pressed = 1404;
        public static final int abc_search_url_text_selected = 1405;
        public static final int abc_secondary_text_material_dark = 1406;
        public static final int abc_secondary_text_material_light = 1407;
        public static final int abc_tint_btn_checkable = 1408;
        public static final int abc_tint_default = 1409;
        public static final int abc_tint_edittext = 1410;
        public static final int abc_tint_seek_thumb = 1411;
        public static final int abc_tint_spinner = 1412;
        public static final int abc_tint_switch_thumb = 1413;
        public static final int abc_tint_switch_track = 1414;
        public static final int accent = 1415;
        public static final int accent_material_dark = 1416;
        public static final int accent_material_light = 1417;
        public static final int anonymous_button_color = 1418;
        public static final int app_bar_icon_color = 1419;
        public static final int app_bar_text_color = 1420;
        /**
         * av_color1 to av_color4 hold four consecutive ids, 1421 to 1424, and av_color_bg follows
         * at 1425. Any further av_colorN would have to fit into that consecutive run.
         */
        public static final int av_color1 = 1421;
        public static final int av_color2 = 1422;
        public static final int av_color3 = 1423;
        public static final int av_color4 = 1424;
        public static final int av_color_bg = 1425;
        public static final int background_floating_material_dark = 1426;
        public static final int background_floating_material_light = 1427;
        public static final int background_material_dark = 1428;
        public static final int background_material_light = 1429;
        public static final int black = 1430;
        public static final int blocked_primary_icon_color = 1431;
        public static final int blocked_secondary_icon_color = 1432;
        public static final int blue = 1433;
        public static final int blue_light = 1434;
        public static final int bright_foreground_disabled_material_dark = 1435;
        public static final int bright_foreground_disabled_material_light = 1436;
        public static final int bright_foreground_inverse_material_dark = 1437;
        public static final int bright_foreground_inverse_material_light = 1438;
        public static final int bright_foreground_material_dark = 1439;
        public static final int bright_foreground_material_light = 1440;
        public static final int button_material_dark = 1441;
        public static final int button_material_light = 1442;
        public static final int cardview_dark_background = 1443;
        public static final int cardview_light_background = 1444;
        public static final int cardview_shadow_end_color = 1445;
        public static final int cardview_shadow_start_color = 1446;
        public static final int chat_orange = 1447;
        public static final int checkbox_themeable_attribute_color = 1448;
        public static final int contacts_primary_color = 1449;
        public static final int contacts_secondary_color = 1450;
        public static final int cornflower_blue_light_40 = 1451;
        public static final int cornflower_blue_two = 1452;
        public static final int cornflower_blue_two_24 = 1453;
        public static final int cornflower_blue_two_dark = 1454;
        public static final int dark_gray = 1455;
        public static final int dark_grey_two = 1456;
        public static final int dark_mint = 1457;
        public static final int dark_text = 1458;
        public static final int design_bottom_navigation_shadow_color = 1459;
        public static final int design_box_stroke_color = 1460;
        public static final int design_dark_default_color_background = 1461;
        public static final int design_dark_default_color_error = 1462;
        public static final int design_dark_default_color_on_background = 1463;
        public static final int design_dark_default_color_on_error = 1464;
        public static final int design_dark_default_color_on_primary = 1465;
        public static final int design_dark_default_color_on_secondary = 1466;
        public static final int design_dark_default_color_on_surface = 1467;
        public static final int design_dark_default_color_primary = 1468;
        public static final int design_dark_default_color_primary_dark = 1469;
        public static final int design_dark_default_color_primary_variant = 1470;
        public static final int design_dark_default_color_secondary = 1471;
        public static final int design_dark_default_color_secondary_variant = 1472;
        public static final int design_dark_default_color_surface = 1473;
        public static final int design_default_color_background = 1474;
        public static final int design_default_color_error = 1475;
        public static final int design_default_color_on_background = 1476;
        public static final int design_default_color_on_error = 1477;
        public static final int design_default_color_on_primary = 1478;
        public static final int design_default_color_on_secondary = 1479;
        public static final int design_default_color_on_surface = 1480;
        public static final int design_default_color_primary = 1481;
        public static final int design_default_color_primary_dark = 1482;
        public static final int design_default_color_primary_variant = 1483;
        public static final int design_default_color_secondary = 1484;
        public static final int design_default_color_secondary_variant = 1485;
        public static final int design_default_color_surface = 1486;
        public static final int design_error = 1487;
        public static final int design_fab_shadow_end_color = 1488;
        public static final int design_fab_shadow_mid_color = 1489;
        public static final int design_fab_shadow_start_color = 1490;
        public static final int design_fab_stroke_end_inner_color = 1491;
        public static final int design_fab_stroke_end_outer_color = 1492;
        public static final int design_fab_stroke_top_inner_color = 1493;
        public static final int design_fab_stroke_top_outer_color = 1494;
        public static final int design_icon_tint = 1495;
        public static final int design_snackbar_background_color = 1496;
        public static final int design_textinput_error_color = 1497;
        public static final int design_tint_password_toggle = 1498;
        public static final int dialog_date_text = 1499;
        public static final int dialog_divider = 1500;
        public static final int dialog_message_text = 1501;
        public static final int dialog_title_text = 1502;
        public static final int dialog_unread_bubble = 1503;
        public static final int dialog_unread_text = 1504;
        public static final int dim_foreground_disabled_material_dark = 1505;
        public static final int dim_foreground_disabled_material_light = 1506;
        public static final int dim_foreground_material_dark = 1507;
        public static final int dim_foreground_material_light = 1508;
        /**
         * The dracula_ entries span 1509 to 1531, 23 ids, and match the zhihu_ set below suffix
         * for suffix with one exception. The dracula_ set has no check_original_radio_disable, so
         * the two sets differ in length by one.
         */
        public static final int dracula_album_dropdown_count_text = 1509;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 1510;
        public static final int dracula_album_dropdown_title_text = 1511;
        public static final int dracula_album_empty_view = 1512;
        public static final int dracula_album_popup_bg = 1513;
        public static final int dracula_bottom_toolbar_apply = 1514;
        public static final int dracula_bottom_toolbar_apply_text = 1515;
        public static final int dracula_bottom_toolbar_apply_text_disable = 1516;
        public static final int dracula_bottom_toolbar_bg = 1517;
        public static final int dracula_bottom_toolbar_preview = 1518;
        public static final int dracula_bottom_toolbar_preview_text = 1519;
        public static final int dracula_bottom_toolbar_preview_text_disable = 1520;
        public static final int dracula_capture = 1521;
        public static final int dracula_item_checkCircle_backgroundColor = 1522;
        public static final int dracula_item_checkCircle_borderColor = 1523;
        public static final int dracula_item_placeholder = 1524;
        public static final int dracula_page_bg = 1525;
        public static final int dracula_preview_bottom_toolbar_apply = 1526;
        public static final int dracula_preview_bottom_toolbar_apply_text = 1527;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1528;
        public static final int dracula_preview_bottom_toolbar_back_text = 1529;
        public static final int dracula_primary = 1530;
        public static final int dracula_primary_dark = 1531;
        public static final int edit_profile_icon_color = 1532;
        public static final int error_color_material_dark = 1533;
        public static final int error_color_material_light = 1534;
        public static final int exo_edit_mode_background_color = 1535;
        public static final int exo_error_message_background_color = 1536;
        public static final int fab_icon_color = 1537;
        public static final int foreground_material_dark = 1538;
        public static final int foreground_material_light = 1539;
        public static final int gray = 1540;
        /**
         * gray_dark_50 (1541) sorts before gray_light (1542) because 'd' comes before 'l'. The
         * numeric suffix plays no part in the placement.
         */
        public static final int gray_dark_50 = 1541;
        public static final int gray_light = 1542;
        public static final int gray_very_light = 1543;
        public static final int green_light = 1544;
        public static final int highlighted_text_material_dark = 1545;
        public static final int highlighted_text_material_light = 1546;
        public static final int hint_foreground_material_dark = 1547;
        public static final int hint_foreground_material_light = 1548;
        public static final int incoming_reply = 1549;
        public static final int light_input_box_stroke = 1550;
        public static final int login_button_color = 1551;
        public static final int logout_button_color = 1552;
        public static final int material_blue_grey_800 = 1553;
        public static final int material_blue_grey_900 = 1554;
        public static final int material_blue_grey_950 = 1555;
        public static final int material_deep_teal_200 = 1556;
        public static final int material_deep_teal_500 = 1557;
        /**
         * Ordering compares characters, not numeric value. material_grey_50 (1560) comes after
         * material_grey_300 (1559) because '5' sorts after '3', and material_grey_600 follows at
         * 1561.
         */
        public static final int material_grey_100 = 1558;
        public static final int material_grey_300 = 1559;
        public static final int material_grey_50 = 1560;
        public static final int material_grey_600 = 1561;
        public static final int material_grey_800 = 1562;
        public static final int material_grey_850 = 1563;
        public static final int material_grey_900 = 1564;
        public static final int material_on_background_disabled = 1565;
        public static final int material_on_background_emphasis_high_type = 1566;
        public static final int material_on_background_emphasis_medium = 1567;
        public static final int material_on_primary_disabled = 1568;
        public static final int material_on_primary_emphasis_high_type = 1569;
        public static final int material_on_primary_emphasis_medium = 1570;
        public static final int material_on_surface_disabled = 1571;
        public static final int material_on_surface_emphasis_high_type = 1572;
        public static final int material_on_surface_emphasis_medium = 1573;
        public static final int message_time = 1574;
        public static final int mtrl_bottom_nav_colored_item_tint = 1575;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1576;
        public static final int mtrl_bottom_nav_item_tint = 1577;
        public static final int mtrl_bottom_nav_ripple_color = 1578;
        public static final int mtrl_btn_bg_color_disabled = 1579;
        public static final int mtrl_btn_bg_color_selector = 1580;
        public static final int mtrl_btn_ripple_color = 1581;
        public static final int mtrl_btn_stroke_color_selector = 1582;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1583;
        public static final int mtrl_btn_text_btn_ripple_color = 1584;
        public static final int mtrl_btn_text_color_disabled = 1585;
        public static final int mtrl_btn_text_color_selector = 1586;
        public static final int mtrl_btn_transparent_bg_color = 1587;
        public static final int mtrl_calendar_item_stroke_color = 1588;
        public static final int mtrl_calendar_selected_range = 1589;
        public static final int mtrl_card_view_foreground = 1590;
        public static final int mtrl_card_view_ripple = 1591;
        public static final int mtrl_chip_background_color = 1592;
        public static final int mtrl_chip_close_icon_tint = 1593;
        public static final int mtrl_chip_ripple_color = 1594;
        public static final int mtrl_chip_surface_color = 1595;
        public static final int mtrl_chip_text_color = 1596;
        public static final int mtrl_choice_chip_background_color = 1597;
        public static final int mtrl_choice_chip_ripple_color = 1598;
        public static final int mtrl_choice_chip_text_color = 1599;
        public static final int mtrl_error = 1600;
        public static final int mtrl_extended_fab_bg_color_selector = 1601;
        public static final int mtrl_extended_fab_ripple_color = 1602;
        public static final int mtrl_extended_fab_text_color_selector = 1603;
        public static final int mtrl_fab_ripple_color = 1604;
        public static final int mtrl_filled_background_color = 1605;
        public static final int mtrl_filled_icon_tint = 1606;
        public static final int mtrl_filled_stroke_color = 1607;
        public static final int mtrl_indicator_text_color = 1608;
        public static final int mtrl_navigation_item_background_color = 1609;
        public static final int mtrl_navigation_item_icon_tint = 1610;
        public static final int mtrl_navigation_item_text_color = 1611;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1612;
        public static final int mtrl_outlined_icon_tint = 1613;
        public static final int mtrl_outlined_stroke_color = 1614;
        public static final int mtrl_popupmenu_overlay_color = 1615;
        public static final int mtrl_scrim_color = 1616;
        public static final int mtrl_tabs_colored_ripple_color = 1617;
        public static final int mtrl_tabs_icon_color_selector = 1618;
        public static final int mtrl_tabs_icon_color_selector_colored = 1619;
        public static final int mtrl_tabs_legacy_text_color_selector = 1620;
        public static final int mtrl_tabs_ripple_color = 1621;
        public static final int mtrl_text_btn_text_color_selector = 1622;
        public static final int mtrl_textinput_default_box_stroke_color = 1623;
        public static final int mtrl_textinput_disabled_color = 1624;
        public static final int mtrl_textinput_filled_box_default_background_color = 1625;
        public static final int mtrl_textinput_focused_box_stroke_color = 1626;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1627;
        public static final int notification_action_color_filter = 1628;
        public static final int notification_icon_bg_color = 1629;
        public static final int notification_material_background_media_default_color = 1630;
        public static final int preview_bottom_size = 1631;
        public static final int preview_bottom_toolbar_bg = 1632;
        public static final int primary = 1633;
        public static final int primary_dark = 1634;
        public static final int primary_dark_material_dark = 1635;
        public static final int primary_dark_material_light = 1636;
        public static final int primary_green = 1637;
        public static final int primary_green_dark = 1638;
        public static final int primary_material_dark = 1639;
        public static final int primary_material_light = 1640;
        public static final int primary_text_default_material_dark = 1641;
        public static final int primary_text_default_material_light = 1642;
        public static final int primary_text_disabled_material_dark = 1643;
        public static final int primary_text_disabled_material_light = 1644;
        public static final int profile_icon_color = 1645;
        public static final int red = 1646;
        public static final int red_dark = 1647;
        public static final int red_light = 1648;
        public static final int register_button_color = 1649;
        public static final int reset_password_button_color = 1650;
        public static final int ripple_material_dark = 1651;
        public static final int ripple_material_light = 1652;
        public static final int search_layover_bg = 1653;
        public static final int secondary_text_default_material_dark = 1654;
        public static final int secondary_text_default_material_light = 1655;
        public static final int secondary_text_disabled_material_dark = 1656;
        public static final int secondary_text_disabled_material_light = 1657;
        public static final int selector_incoming_bubble = 1658;
        public static final int selector_outcoming_bubble = 1659;
        public static final int selector_system_message = 1660;
        public static final int switch_thumb_disabled_material_dark = 1661;
        public static final int switch_thumb_disabled_material_light = 1662;
        public static final int switch_thumb_material_dark = 1663;
        public static final int switch_thumb_material_light = 1664;
        public static final int switch_thumb_normal_material_dark = 1665;
        public static final int switch_thumb_normal_material_light = 1666;
        public static final int tab_icon_color = 1667;
        public static final int test_mtrl_calendar_day = 1668;
        public static final int test_mtrl_calendar_day_selected = 1669;
        public static final int text_primary = 1670;
        public static final int thread_default_icon_color = 1671;
        public static final int tooltip_background_dark = 1672;
        public static final int tooltip_background_light = 1673;
        public static final int transparent = 1674;
        public static final int warm_grey = 1675;
        public static final int warm_grey_four = 1676;
        public static final int warm_grey_three = 1677;
        public static final int warm_grey_two = 1678;
        public static final int white = 1679;
        /**
         * white60 (1680) precedes white_five (1681) because the digit '6' (0x36) sorts before the
         * underscore (0x5F).
         */
        public static final int white60 = 1680;
        public static final int white_five = 1681;
        public static final int white_four = 1682;
        public static final int white_three = 1683;
        public static final int white_two = 1684;
        /**
         * The zhihu_ entries span 1685 to 1708, 24 ids, and end the color range. A new name
         * sorting after zhihu_primary_dark would take 1709, the only slot that renumbers nothing
         * else.
         */
        public static final int zhihu_album_dropdown_count_text = 1685;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 1686;
        public static final int zhihu_album_dropdown_title_text = 1687;
        public static final int zhihu_album_empty_view = 1688;
        public static final int zhihu_album_popup_bg = 1689;
        public static final int zhihu_bottom_toolbar_apply = 1690;
        public static final int zhihu_bottom_toolbar_apply_text = 1691;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 1692;
        public static final int zhihu_bottom_toolbar_bg = 1693;
        public static final int zhihu_bottom_toolbar_preview = 1694;
        public static final int zhihu_bottom_toolbar_preview_text = 1695;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1696;
        public static final int zhihu_capture = 1697;
        /**
         * This is the one entry in the zhihu_ set with no dracula_ counterpart of the same suffix.
         */
        public static final int zhihu_check_original_radio_disable = 1698;
        public static final int zhihu_item_checkCircle_backgroundColor = 1699;
        public static final int zhihu_item_checkCircle_borderColor = 1700;
        public static final int zhihu_item_placeholder = 1701;
        public static final int zhihu_page_bg = 1702;
        public static final int zhihu_preview_bottom_toolbar_apply = 1703;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1704;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1705;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1706;
        public static final int zhihu_primary = 1707;
        public static final int zhihu_primary_dark = 1708;
    }

}
