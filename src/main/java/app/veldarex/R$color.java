/*
 * Holds a fixed table of named int constants, each a distinct colour identifier that other code
 * reads by field name. Every value shares the upper sixteen bits 0x7f06, and the lower sixteen
 * bits rise by exactly one per field in declaration order, from 0x0000 at the first field to
 * 0x0260 at the last, so the 609 fields fill 609 consecutive numbers with no gap and no repeat.
 * Field names appear in character-code order: uppercase letters and digits sort before the
 * underscore, and the underscore sorts before lowercase letters. The class has no methods and no
 * mutable state, so there is no call order to respect.
 */
package app.veldarex;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed, though Java still
 * supplies an implicit public no-argument constructor; an instance would hold nothing, since every
 * member is static. Each field is a constant variable under Java's rules, so its number is inlined
 * into any class that reads it, and a changed value reaches those readers only when they are
 * recompiled too. The same property lets these fields appear as switch case labels.
 */
public final class R$color {
  /**
   * First and lowest value in the table. In decimal, 0x7f000000 is 2,130,706,432 and 0x00060000 is
   * 393,216, so this field equals 2,131,099,648. It opens a run of 24 fields sharing one prefix
   * that ends at 0x7f060017, because 0x17 = 23 is the zero-based index of the 24th entry.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
  
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
  
  public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
  
  public static final int abc_btn_colored_text_material = 0x7f060003;
  
  public static final int abc_color_highlight_material = 0x7f060004;
  
  public static final int abc_hint_foreground_material_dark = 0x7f060005;
  
  public static final int abc_hint_foreground_material_light = 0x7f060006;
  
  public static final int abc_input_method_navigation_guard = 0x7f060007;
  
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
  
  public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
  
  public static final int abc_primary_text_material_dark = 0x7f06000a;
  
  public static final int abc_primary_text_material_light = 0x7f06000b;
  
  /**
   * This bare name takes 0x0c, and the three longer names it prefixes follow at 0x0d, 0x0e and
   * 0x0f. A name sorts before any longer name that begins with it, so here the short form of a
   * family always holds that family's lowest number.
   */
  public static final int abc_search_url_text = 0x7f06000c;
  
  public static final int abc_search_url_text_normal = 0x7f06000d;
  
  public static final int abc_search_url_text_pressed = 0x7f06000e;
  
  public static final int abc_search_url_text_selected = 0x7f06000f;
  
  public static final int abc_secondary_text_material_dark = 0x7f060010;
  
  public static final int abc_secondary_text_material_light = 0x7f060011;
  
  public static final int abc_tint_btn_checkable = 0x7f060012;
  
  public static final int abc_tint_default = 0x7f060013;
  
  public static final int abc_tint_edittext = 0x7f060014;
  
  public static final int abc_tint_seek_thumb = 0x7f060015;
  
  public static final int abc_tint_spinner = 0x7f060016;
  
  public static final int abc_tint_switch_track = 0x7f060017;
  
  /**
   * At 0x18 this field ends the first prefixed run and is followed by its _material_dark form at
   * 0x19 and its _material_light form at 0x1a. Dark precedes light because 'd' precedes 'l', so
   * any two names here that differ only in a _dark or _light ending sit in that order.
   */
  public static final int accent = 0x7f060018;
  
  public static final int accent_material_dark = 0x7f060019;
  
  public static final int accent_material_light = 0x7f06001a;
  
  /**
   * Placed at 0x1b, after accent_material_light at 0x1a, because the fifth characters 'n' and 'p'
   * decide the order before length or letter case come into play.
   */
  public static final int acceptedGreen = 0x7f06001b;
  
  public static final int action_color = 0x7f06001c;
  
  public static final int actionsheet_blue = 0x7f06001d;
  
  public static final int actionsheet_gray = 0x7f06001e;
  
  public static final int actionsheet_red = 0x7f06001f;
  
  public static final int alertdialog_line = 0x7f060020;
  
  public static final int androidx_core_ripple_material_light = 0x7f060021;
  
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;
  
  public static final int anonymous_button_color = 0x7f060023;
  
  public static final int app_bar_icon_color = 0x7f060024;
  
  public static final int app_bar_text_color = 0x7f060025;
  
  /**
   * The four numbered names take 0x26 through 0x29 and av_color_bg takes 0x2a, because the digits
   * '1' to '4' (codes 49 to 52) sort before the underscore (code 95).
   */
  public static final int av_color1 = 0x7f060026;
  
  public static final int av_color2 = 0x7f060027;
  
  public static final int av_color3 = 0x7f060028;
  
  public static final int av_color4 = 0x7f060029;
  
  public static final int av_color_bg = 0x7f06002a;
  
  public static final int background = 0x7f06002b;
  
  public static final int background_floating_material_dark = 0x7f06002c;
  
  public static final int background_floating_material_light = 0x7f06002d;
  
  public static final int background_material_dark = 0x7f06002e;
  
  public static final int background_material_light = 0x7f06002f;
  
  public static final int background_progress_color = 0x7f060030;
  
  public static final int bg_grey = 0x7f060031;
  
  /**
   * The bare name holds 0x32 and four longer names sharing its stem fill 0x33 to 0x36. Each is a
   * separate identifier, so code comparing identifiers must use the exact constant, not a name
   * that merely starts the same way.
   */
  public static final int black = 0x7f060032;
  
  public static final int black_forty_opacity = 0x7f060033;
  
  public static final int black_overlay = 0x7f060034;
  
  public static final int black_overlay_20 = 0x7f060035;
  
  public static final int black_translucent = 0x7f060036;
  
  public static final int blocked_primary_icon_color = 0x7f060037;
  
  public static final int blocked_secondary_icon_color = 0x7f060038;
  
  public static final int blue = 0x7f060039;
  
  public static final int blue_light = 0x7f06003a;
  
  public static final int boost_error = 0x7f06003b;
  
  public static final int bright_black = 0x7f06003c;
  
  public static final int bright_foreground_disabled_material_dark = 0x7f06003d;
  
  public static final int bright_foreground_disabled_material_light = 0x7f06003e;
  
  public static final int bright_foreground_inverse_material_dark = 0x7f06003f;
  
  public static final int bright_foreground_inverse_material_light = 0x7f060040;
  
  public static final int bright_foreground_material_dark = 0x7f060041;
  
  public static final int bright_foreground_material_light = 0x7f060042;
  
  public static final int browser_actions_bg_grey = 0x7f060043;
  
  public static final int browser_actions_divider_color = 0x7f060044;
  
  public static final int browser_actions_text_color = 0x7f060045;
  
  public static final int browser_actions_title_color = 0x7f060046;
  
  public static final int bt_red = 0x7f060047;
  
  public static final int btn_text_disable_color = 0x7f060048;
  
  public static final int button_material_dark = 0x7f060049;
  
  public static final int button_material_light = 0x7f06004a;
  
  public static final int cardview_dark_background = 0x7f06004b;
  
  public static final int cardview_light_background = 0x7f06004c;
  
  public static final int cardview_shadow_end_color = 0x7f06004d;
  
  public static final int cardview_shadow_start_color = 0x7f06004e;
  
  public static final int chat_orange = 0x7f06004f;
  
  public static final int chat_tab_text_color_state_list = 0x7f060050;
  
  public static final int checkbox_themeable_attribute_color = 0x7f060051;
  
  /**
   * The four camel-case names colorAccent, colorPrimary, colorPrimaryDark and colorWhite take 0x52
   * to 0x55, ahead of color_11 at 0x56, because an uppercase letter sorts before the underscore.
   * color_11 then precedes color_2 at 0x57 since ordering compares characters, '1' before '2', not
   * numeric size.
   */
  public static final int colorAccent = 0x7f060052;
  
  public static final int colorPrimary = 0x7f060053;
  
  public static final int colorPrimaryDark = 0x7f060054;
  
  /**
   * colorWhite at 0x55, color_white at 0x60 and white at 0x240 are three unrelated numbers. Using
   * one where another is expected selects a different entry, even though the names read alike.
   */
  public static final int colorWhite = 0x7f060055;
  
  public static final int color_11 = 0x7f060056;
  
  public static final int color_2 = 0x7f060057;
  
  public static final int color_3 = 0x7f060058;
  
  public static final int color_6 = 0x7f060059;
  
  public static final int color_7 = 0x7f06005a;
  
  public static final int color_8 = 0x7f06005b;
  
  public static final int color_black = 0x7f06005c;
  
  public static final int color_home_open = 0x7f06005d;
  
  public static final int color_red = 0x7f06005e;
  
  public static final int color_tab_disable = 0x7f06005f;
  
  public static final int color_white = 0x7f060060;
  
  public static final int color_yellow = 0x7f060061;
  
  /**
   * Sixteen fields sharing one prefix run from 0x62 to 0x71, and 0x71 - 0x62 + 1 = 16 confirms the
   * run has no gap, so inserting a field inside it would shift the numbers of everything after it.
   */
  public static final int com_facebook_blue = 0x7f060062;
  
  public static final int com_facebook_button_background_color = 0x7f060063;
  
  public static final int com_facebook_button_background_color_disabled = 0x7f060064;
  
  public static final int com_facebook_button_background_color_pressed = 0x7f060065;
  
  public static final int com_facebook_button_send_background_color = 0x7f060066;
  
  public static final int com_facebook_button_send_background_color_pressed = 0x7f060067;
  
  public static final int com_facebook_button_text_color = 0x7f060068;
  
  public static final int com_facebook_device_auth_text = 0x7f060069;
  
  public static final int com_facebook_likeboxcountview_border_color = 0x7f06006a;
  
  public static final int com_facebook_likeboxcountview_text_color = 0x7f06006b;
  
  public static final int com_facebook_likeview_text_color = 0x7f06006c;
  
  public static final int com_facebook_messenger_blue = 0x7f06006d;
  
  public static final int com_facebook_primary_button_disabled_text_color = 0x7f06006e;
  
  public static final int com_facebook_primary_button_pressed_text_color = 0x7f06006f;
  
  public static final int com_facebook_primary_button_text_color = 0x7f060070;
  
  public static final int com_facebook_send_button_text_color = 0x7f060071;
  
  public static final int com_smart_login_code = 0x7f060072;
  
  /**
   * Eleven fields from 0x73 to 0x7d share a prefix. The bare dark name at 0x73 comes before its
   * four suffixed variants, and the light half starts at 0x78, because "dark" sorts before "light"
   * at the first differing letter.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f060073;
  
  public static final int common_google_signin_btn_text_dark_default = 0x7f060074;
  
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060075;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f060076;
  
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060077;
  
  public static final int common_google_signin_btn_text_light = 0x7f060078;
  
  public static final int common_google_signin_btn_text_light_default = 0x7f060079;
  
  public static final int common_google_signin_btn_text_light_disabled = 0x7f06007a;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f06007b;
  
  public static final int common_google_signin_btn_text_light_pressed = 0x7f06007c;
  
  public static final int common_google_signin_btn_tint = 0x7f06007d;
  
  public static final int contacts_primary_color = 0x7f06007e;
  
  public static final int contacts_secondary_color = 0x7f06007f;
  
  public static final int control_highlight_material = 0x7f060080;
  
  /**
   * The four cornflower names show the ordering on several characters at once: _light_40 at 0x81
   * precedes _two at 0x82 ('l' before 't'), and _two_24 at 0x83 precedes _two_dark at 0x84 ('2'
   * before 'd').
   */
  public static final int cornflower_blue_light_40 = 0x7f060081;
  
  public static final int cornflower_blue_two = 0x7f060082;
  
  public static final int cornflower_blue_two_24 = 0x7f060083;
  
  public static final int cornflower_blue_two_dark = 0x7f060084;
  
  public static final int crisp_white = 0x7f060085;
  
  /**
   * dark_gray at 0x86 and dark_grey at 0x87 differ by a single letter and by one in value, 'a'
   * sorting before 'e'. Neither stands in for the other.
   */
  public static final int dark_gray = 0x7f060086;
  
  public static final int dark_grey = 0x7f060087;
  
  public static final int dark_grey_two = 0x7f060088;
  
  public static final int dark_mint = 0x7f060089;
  
  public static final int dark_new_background = 0x7f06008a;
  
  public static final int dark_text = 0x7f06008b;
  
  public static final int dark_theme_tab_text_color_state_list = 0x7f06008c;
  
  /**
   * darkgreen takes 0x8d, after every dark_ name from 0x86 to 0x8c, because the underscore (code
   * 95) sorts before 'g' (code 103).
   */
  public static final int darkgreen = 0x7f06008d;
  
  public static final int date_grey = 0x7f06008e;
  
  public static final int defaultBackgroundColor = 0x7f06008f;
  
  public static final int defaultTextColor = 0x7f060090;
  
  public static final int default_circle_indicator_fill_color = 0x7f060091;
  
  public static final int default_circle_indicator_page_color = 0x7f060092;
  
  public static final int default_circle_indicator_stroke_color = 0x7f060093;
  
  public static final int default_shimmer_color = 0x7f060094;
  
  public static final int demo_dark_transparent = 0x7f060095;
  
  public static final int demo_light_transparent = 0x7f060096;
  
  public static final int design_bottom_navigation_shadow_color = 0x7f060097;
  
  public static final int design_box_stroke_color = 0x7f060098;
  
  /**
   * Thirteen dark_default fields run from 0x99 to 0xa5, and the thirteen plain default fields
   * follow from 0xa6 to 0xb2. Matching entries therefore sit exactly 13 apart: the error pair is
   * 0x9a and 0xa7, and 0xa7 - 0x9a = 13. Adding to one half without the other breaks that spacing.
   */
  public static final int design_dark_default_color_background = 0x7f060099;
  
  public static final int design_dark_default_color_error = 0x7f06009a;
  
  public static final int design_dark_default_color_on_background = 0x7f06009b;
  
  public static final int design_dark_default_color_on_error = 0x7f06009c;
  
  public static final int design_dark_default_color_on_primary = 0x7f06009d;
  
  public static final int design_dark_default_color_on_secondary = 0x7f06009e;
  
  public static final int design_dark_default_color_on_surface = 0x7f06009f;
  
  public static final int design_dark_default_color_primary = 0x7f0600a0;
  
  public static final int design_dark_default_color_primary_dark = 0x7f0600a1;
  
  public static final int design_dark_default_color_primary_variant = 0x7f0600a2;
  
  public static final int design_dark_default_color_secondary = 0x7f0600a3;
  
  public static final int design_dark_default_color_secondary_variant = 0x7f0600a4;
  
  public static final int design_dark_default_color_surface = 0x7f0600a5;
  
  public static final int design_default_color_background = 0x7f0600a6;
  
  public static final int design_default_color_error = 0x7f0600a7;
  
  public static final int design_default_color_on_background = 0x7f0600a8;
  
  public static final int design_default_color_on_error = 0x7f0600a9;
  
  public static final int design_default_color_on_primary = 0x7f0600aa;
  
  public static final int design_default_color_on_secondary = 0x7f0600ab;
  
  public static final int design_default_color_on_surface = 0x7f0600ac;
  
  public static final int design_default_color_primary = 0x7f0600ad;
  
  public static final int design_default_color_primary_dark = 0x7f0600ae;
  
  public static final int design_default_color_primary_variant = 0x7f0600af;
  
  public static final int design_default_color_secondary = 0x7f0600b0;
  
  public static final int design_default_color_secondary_variant = 0x7f0600b1;
  
  public static final int design_default_color_surface = 0x7f0600b2;
  
  public static final int design_error = 0x7f0600b3;
  
  public static final int design_fab_shadow_end_color = 0x7f0600b4;
  
  public static final int design_fab_shadow_mid_color = 0x7f0600b5;
  
  public static final int design_fab_shadow_start_color = 0x7f0600b6;
  
  public static final int design_fab_stroke_end_inner_color = 0x7f0600b7;
  
  public static final int design_fab_stroke_end_outer_color = 0x7f0600b8;
  
  public static final int design_fab_stroke_top_inner_color = 0x7f0600b9;
  
  public static final int design_fab_stroke_top_outer_color = 0x7f0600ba;
  
  public static final int design_icon_tint = 0x7f0600bb;
  
  public static final int design_snackbar_background_color = 0x7f0600bc;
  
  /**
   * Seventeen dialog_ fields span 0xbd to 0xcd, since 0xcd - 0xbd = 16 and the count includes both
   * ends.
   */
  public static final int dialog_action_color = 0x7f0600bd;
  
  public static final int dialog_black = 0x7f0600be;
  
  public static final int dialog_cancel = 0x7f0600bf;
  
  public static final int dialog_confirm_btn_bg_color = 0x7f0600c0;
  
  public static final int dialog_confirm_btn_bg_pressed_color = 0x7f0600c1;
  
  public static final int dialog_date_text = 0x7f0600c2;
  
  public static final int dialog_divider = 0x7f0600c3;
  
  public static final int dialog_gray = 0x7f0600c4;
  
  public static final int dialog_gray_bg = 0x7f0600c5;
  
  public static final int dialog_gray_text = 0x7f0600c6;
  
  public static final int dialog_message_text = 0x7f0600c7;
  
  public static final int dialog_press_normal = 0x7f0600c8;
  
  public static final int dialog_pressed = 0x7f0600c9;
  
  public static final int dialog_title_text = 0x7f0600ca;
  
  public static final int dialog_unread_bubble = 0x7f0600cb;
  
  public static final int dialog_unread_text = 0x7f0600cc;
  
  public static final int dialog_white = 0x7f0600cd;
  
  public static final int dim_foreground_disabled_material_dark = 0x7f0600ce;
  
  public static final int dim_foreground_disabled_material_light = 0x7f0600cf;
  
  public static final int dim_foreground_material_dark = 0x7f0600d0;
  
  public static final int dim_foreground_material_light = 0x7f0600d1;
  
  public static final int disabled_button = 0x7f0600d2;
  
  public static final int disabled_text = 0x7f0600d3;
  
  /**
   * Twenty-three fields with this prefix span 0xd4 to 0xea. Inside the run, the camel-case part
   * still decides order: _backgroundColor at 0xe1 precedes _borderColor at 0xe2 because 'a'
   * precedes 'o'.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f0600d4;
  
  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600d5;
  
  public static final int dracula_album_dropdown_title_text = 0x7f0600d6;
  
  public static final int dracula_album_empty_view = 0x7f0600d7;
  
  public static final int dracula_album_popup_bg = 0x7f0600d8;
  
  public static final int dracula_bottom_toolbar_apply = 0x7f0600d9;
  
  public static final int dracula_bottom_toolbar_apply_text = 0x7f0600da;
  
  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600db;
  
  public static final int dracula_bottom_toolbar_bg = 0x7f0600dc;
  
  public static final int dracula_bottom_toolbar_preview = 0x7f0600dd;
  
  public static final int dracula_bottom_toolbar_preview_text = 0x7f0600de;
  
  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600df;
  
  public static final int dracula_capture = 0x7f0600e0;
  
  public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600e1;
  
  public static final int dracula_item_checkCircle_borderColor = 0x7f0600e2;
  
  public static final int dracula_item_placeholder = 0x7f0600e3;
  
  public static final int dracula_page_bg = 0x7f0600e4;
  
  public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600e5;
  
  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600e6;
  
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0600e7;
  
  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0600e8;
  
  public static final int dracula_primary = 0x7f0600e9;
  
  public static final int dracula_primary_dark = 0x7f0600ea;
  
  public static final int drawer_text_header = 0x7f0600eb;
  
  public static final int edit_profile_icon_color = 0x7f0600ec;
  
  public static final int elv_popup_bg_color = 0x7f0600ed;
  
  /**
   * errorColor at 0xee and error_color at 0xef are adjacent but distinct, the uppercase 'C'
   * sorting before the underscore. A lookup through one never returns the other's entry.
   */
  public static final int errorColor = 0x7f0600ee;
  
  public static final int error_color = 0x7f0600ef;
  
  public static final int error_color_material_dark = 0x7f0600f0;
  
  public static final int error_color_material_light = 0x7f0600f1;
  
  public static final int exo_edit_mode_background_color = 0x7f0600f2;
  
  public static final int exo_error_message_background_color = 0x7f0600f3;
  
  public static final int fab_color_state_list = 0x7f0600f4;
  
  public static final int fab_icon_color = 0x7f0600f5;
  
  public static final int facebook_color = 0x7f0600f6;
  
  public static final int file_background = 0x7f0600f7;
  
  public static final int foreground_material_dark = 0x7f0600f8;
  
  public static final int foreground_material_light = 0x7f0600f9;
  
  public static final int fui_bgAnonymous = 0x7f0600fa;
  
  public static final int fui_bgEmail = 0x7f0600fb;
  
  public static final int fui_bgFacebook = 0x7f0600fc;
  
  public static final int fui_bgGitHub = 0x7f0600fd;
  
  public static final int fui_bgGoogle = 0x7f0600fe;
  
  public static final int fui_bgPhone = 0x7f0600ff;
  
  /**
   * The low bits pass 0xff at this field: 0x7f0600ff + 1 = 0x7f060100 carries into the third hex
   * digit. It stays well below 0x10000, so the shared upper half 0x7f06 is untouched.
   */
  public static final int fui_bgTwitter = 0x7f060100;
  
  public static final int fui_buttonShadow = 0x7f060101;
  
  public static final int fui_linkColor = 0x7f060102;
  
  public static final int fui_transparent = 0x7f060103;
  
  public static final int gold = 0x7f060104;
  
  /**
   * gray at 0x105, gray33 at 0x106, gray72 at 0x107 and gray_dark_50 at 0x108 follow the same rule
   * as elsewhere: the digits '3' and '7' sort before the underscore.
   */
  public static final int gray = 0x7f060105;
  
  public static final int gray33 = 0x7f060106;
  
  public static final int gray72 = 0x7f060107;
  
  public static final int gray_dark_50 = 0x7f060108;
  
  public static final int gray_light = 0x7f060109;
  
  public static final int gray_very_light = 0x7f06010a;
  
  public static final int gray_white = 0x7f06010b;
  
  public static final int green_light = 0x7f06010c;
  
  public static final int greenyellow = 0x7f06010d;
  
  /**
   * grey at 0x10e, grey2 at 0x10f, grey_separator1 at 0x110 and greyish_white at 0x111 line up by
   * character codes '2' (50), '_' (95) and 'i' (105).
   */
  public static final int grey = 0x7f06010e;
  
  public static final int grey2 = 0x7f06010f;
  
  public static final int grey_separator1 = 0x7f060110;
  
  public static final int greyish_white = 0x7f060111;
  
  public static final int group_border_color = 0x7f060112;
  
  public static final int heart_icon_light_theme_color = 0x7f060113;
  
  public static final int highlighted_text_material_dark = 0x7f060114;
  
  public static final int highlighted_text_material_light = 0x7f060115;
  
  public static final int hint_color = 0x7f060116;
  
  /**
   * homeTabDeselectedColor at 0x117 precedes home_black at 0x118 because 'T' (code 84) sorts
   * before the underscore.
   */
  public static final int homeTabDeselectedColor = 0x7f060117;
  
  public static final int home_black = 0x7f060118;
  
  public static final int hotpink = 0x7f060119;
  
  public static final int ic_launcher_background = 0x7f06011a;
  
  public static final int icon_color_new = 0x7f06011b;
  
  public static final int icon_dark_fill = 0x7f06011c;
  
  public static final int incoming_reply = 0x7f06011d;
  
  public static final int isb_selector_tick_marks_color = 0x7f06011e;
  
  public static final int isb_selector_tick_texts_color = 0x7f06011f;
  
  /**
   * Twelve camel-case light names fill 0x120 to 0x12b, before the underscore-joined light_ names
   * that start at 0x12c, again because an uppercase letter sorts before '_'.
   */
  public static final int lightColorPrimary1 = 0x7f060120;
  
  public static final int lightColorPrimary2 = 0x7f060121;
  
  public static final int lightColorShadeBackground = 0x7f060122;
  
  public static final int lightColorShadeBorderLines = 0x7f060123;
  
  public static final int lightColorShadeText1 = 0x7f060124;
  
  public static final int lightColorShadeText1HalfAlpha = 0x7f060125;
  
  public static final int lightColorShadeText2 = 0x7f060126;
  
  public static final int lightColorShadeText3 = 0x7f060127;
  
  public static final int lightColorShadeText4 = 0x7f060128;
  
  public static final int lightColorShadeText5 = 0x7f060129;
  
  public static final int lightProfileIconUnselectedColor = 0x7f06012a;
  
  public static final int lightProfileSecondaryTextColor = 0x7f06012b;
  
  /**
   * Twenty-four fields span 0x12c to 0x143. Names with the same ending under different prefixes
   * are not a fixed distance apart: light_capture is 0x136 and night_capture is 0x1b4, a gap of
   * 0x7e = 126, while the other _capture entries sit at 0xe0 and 0x255. One family's numbers can't
   * be worked out from another's.
   */
  public static final int light_album_dropdown_count_text = 0x7f06012c;
  
  public static final int light_album_dropdown_thumbnail_placeholder = 0x7f06012d;
  
  public static final int light_album_dropdown_title_text = 0x7f06012e;
  
  public static final int light_album_empty_view = 0x7f06012f;
  
  public static final int light_album_popup_bg = 0x7f060130;
  
  public static final int light_bottom_toolbar_apply_text = 0x7f060131;
  
  public static final int light_bottom_toolbar_apply_text_disable = 0x7f060132;
  
  public static final int light_bottom_toolbar_bg = 0x7f060133;
  
  public static final int light_bottom_toolbar_preview_text = 0x7f060134;
  
  public static final int light_bottom_toolbar_preview_text_disable = 0x7f060135;
  
  public static final int light_capture = 0x7f060136;
  
  public static final int light_grey = 0x7f060137;
  
  public static final int light_grey4 = 0x7f060138;
  
  public static final int light_input_box_stroke = 0x7f060139;
  
  public static final int light_item_checkCircle_backgroundColor = 0x7f06013a;
  
  public static final int light_item_checkCircle_borderColor = 0x7f06013b;
  
  public static final int light_item_placeholder = 0x7f06013c;
  
  public static final int light_page_bg = 0x7f06013d;
  
  public static final int light_preview_bottom_toolbar_apply_text = 0x7f06013e;
  
  public static final int light_preview_bottom_toolbar_apply_text_disable = 0x7f06013f;
  
  public static final int light_preview_bottom_toolbar_back_text = 0x7f060140;
  
  public static final int light_primary = 0x7f060141;
  
  public static final int light_primary_dark = 0x7f060142;
  
  public static final int light_white = 0x7f060143;
  
  public static final int line_color = 0x7f060144;
  
  public static final int line_grey = 0x7f060145;
  
  public static final int link_text_color = 0x7f060146;
  
  public static final int login_button_color = 0x7f060147;
  
  public static final int logout_button_color = 0x7f060148;
  
  public static final int main_background = 0x7f060149;
  
  /**
   * The material grey names show that numeric suffixes sort as text: _100 at 0x151, _300 at 0x152,
   * _50 at 0x153, _600 at 0x154, so 50 lands between 300 and 600 because '5' sorts after '3'.
   */
  public static final int material_blue_grey_800 = 0x7f06014a;
  
  public static final int material_blue_grey_900 = 0x7f06014b;
  
  public static final int material_blue_grey_950 = 0x7f06014c;
  
  public static final int material_deep_teal_200 = 0x7f06014d;
  
  public static final int material_deep_teal_500 = 0x7f06014e;
  
  public static final int material_drawer_divider = 0x7f06014f;
  
  public static final int material_drawer_selected = 0x7f060150;
  
  public static final int material_grey_100 = 0x7f060151;
  
  public static final int material_grey_300 = 0x7f060152;
  
  public static final int material_grey_50 = 0x7f060153;
  
  public static final int material_grey_600 = 0x7f060154;
  
  public static final int material_grey_800 = 0x7f060155;
  
  public static final int material_grey_850 = 0x7f060156;
  
  public static final int material_grey_900 = 0x7f060157;
  
  public static final int material_on_background_disabled = 0x7f060158;
  
  public static final int material_on_background_emphasis_high_type = 0x7f060159;
  
  public static final int material_on_background_emphasis_medium = 0x7f06015a;
  
  public static final int material_on_primary_disabled = 0x7f06015b;
  
  public static final int material_on_primary_emphasis_high_type = 0x7f06015c;
  
  public static final int material_on_primary_emphasis_medium = 0x7f06015d;
  
  public static final int material_on_surface_disabled = 0x7f06015e;
  
  public static final int material_on_surface_emphasis_high_type = 0x7f06015f;
  
  public static final int material_on_surface_emphasis_medium = 0x7f060160;
  
  public static final int material_on_surface_stroke = 0x7f060161;
  
  public static final int material_slider_active_tick_marks_color = 0x7f060162;
  
  public static final int material_slider_active_track_color = 0x7f060163;
  
  public static final int material_slider_halo_color = 0x7f060164;
  
  public static final int material_slider_inactive_tick_marks_color = 0x7f060165;
  
  public static final int material_slider_inactive_track_color = 0x7f060166;
  
  public static final int material_slider_thumb_color = 0x7f060167;
  
  public static final int message_time = 0x7f060168;
  
  /**
   * Fifty-one fields with this prefix span 0x169 to 0x19b, since 0x19b - 0x169 = 0x32 = 50 and
   * both ends count. This is the longest single-prefix run in the table.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060169;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06016a;
  
  public static final int mtrl_bottom_nav_item_tint = 0x7f06016b;
  
  public static final int mtrl_bottom_nav_ripple_color = 0x7f06016c;
  
  public static final int mtrl_btn_bg_color_selector = 0x7f06016d;
  
  public static final int mtrl_btn_ripple_color = 0x7f06016e;
  
  public static final int mtrl_btn_stroke_color_selector = 0x7f06016f;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060170;
  
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060171;
  
  public static final int mtrl_btn_text_color_disabled = 0x7f060172;
  
  public static final int mtrl_btn_text_color_selector = 0x7f060173;
  
  public static final int mtrl_btn_transparent_bg_color = 0x7f060174;
  
  public static final int mtrl_calendar_item_stroke_color = 0x7f060175;
  
  public static final int mtrl_calendar_selected_range = 0x7f060176;
  
  public static final int mtrl_card_view_foreground = 0x7f060177;
  
  public static final int mtrl_card_view_ripple = 0x7f060178;
  
  public static final int mtrl_chip_background_color = 0x7f060179;
  
  public static final int mtrl_chip_close_icon_tint = 0x7f06017a;
  
  public static final int mtrl_chip_ripple_color = 0x7f06017b;
  
  public static final int mtrl_chip_surface_color = 0x7f06017c;
  
  public static final int mtrl_chip_text_color = 0x7f06017d;
  
  public static final int mtrl_choice_chip_background_color = 0x7f06017e;
  
  public static final int mtrl_choice_chip_ripple_color = 0x7f06017f;
  
  public static final int mtrl_choice_chip_text_color = 0x7f060180;
  
  public static final int mtrl_error = 0x7f060181;
  
  public static final int mtrl_fab_bg_color_selector = 0x7f060182;
  
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060183;
  
  public static final int mtrl_fab_ripple_color = 0x7f060184;
  
  public static final int mtrl_filled_background_color = 0x7f060185;
  
  public static final int mtrl_filled_icon_tint = 0x7f060186;
  
  public static final int mtrl_filled_stroke_color = 0x7f060187;
  
  public static final int mtrl_indicator_text_color = 0x7f060188;
  
  public static final int mtrl_navigation_item_background_color = 0x7f060189;
  
  public static final int mtrl_navigation_item_icon_tint = 0x7f06018a;
  
  public static final int mtrl_navigation_item_text_color = 0x7f06018b;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06018c;
  
  public static final int mtrl_outlined_icon_tint = 0x7f06018d;
  
  public static final int mtrl_outlined_stroke_color = 0x7f06018e;
  
  public static final int mtrl_popupmenu_overlay_color = 0x7f06018f;
  
  public static final int mtrl_scrim_color = 0x7f060190;
  
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060191;
  
  public static final int mtrl_tabs_icon_color_selector = 0x7f060192;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060193;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060194;
  
  public static final int mtrl_tabs_ripple_color = 0x7f060195;
  
  public static final int mtrl_text_btn_text_color_selector = 0x7f060196;
  
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060197;
  
  public static final int mtrl_textinput_disabled_color = 0x7f060198;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060199;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06019a;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06019b;
  
  /**
   * Fourteen camel-case night names fill 0x19c to 0x1a9, two more than the twelve light ones, so
   * the two families can't be paired by position.
   */
  public static final int nightColorPrimary1 = 0x7f06019c;
  
  public static final int nightColorPrimary2 = 0x7f06019d;
  
  public static final int nightColorShadeBackground = 0x7f06019e;
  
  public static final int nightColorShadeBorderLines = 0x7f06019f;
  
  public static final int nightColorShadeText1 = 0x7f0601a0;
  
  public static final int nightColorShadeText1HalfAlpha = 0x7f0601a1;
  
  public static final int nightColorShadeText2 = 0x7f0601a2;
  
  public static final int nightColorShadeText3 = 0x7f0601a3;
  
  public static final int nightColorShadeText4 = 0x7f0601a4;
  
  public static final int nightColorShadeText5 = 0x7f0601a5;
  
  /**
   * No field in this table is named lightColorShadeText6, so code that builds a light name from
   * this night name finds no matching constant.
   */
  public static final int nightColorShadeText6 = 0x7f0601a6;
  
  public static final int nightColorTabUnselectedText = 0x7f0601a7;
  
  public static final int nightProfileSecondaryTextColor = 0x7f0601a8;
  
  public static final int nightStudioBackgroundColor = 0x7f0601a9;
  
  public static final int night_album_dropdown_count_text = 0x7f0601aa;
  
  public static final int night_album_dropdown_thumbnail_placeholder = 0x7f0601ab;
  
  public static final int night_album_dropdown_title_text = 0x7f0601ac;
  
  public static final int night_album_empty_view = 0x7f0601ad;
  
  public static final int night_album_popup_bg = 0x7f0601ae;
  
  public static final int night_bottom_toolbar_apply_text = 0x7f0601af;
  
  public static final int night_bottom_toolbar_apply_text_disable = 0x7f0601b0;
  
  public static final int night_bottom_toolbar_bg = 0x7f0601b1;
  
  public static final int night_bottom_toolbar_preview_text = 0x7f0601b2;
  
  public static final int night_bottom_toolbar_preview_text_disable = 0x7f0601b3;
  
  public static final int night_capture = 0x7f0601b4;
  
  public static final int night_item_checkCircle_backgroundColor = 0x7f0601b5;
  
  public static final int night_item_checkCircle_borderColor = 0x7f0601b6;
  
  public static final int night_item_placeholder = 0x7f0601b7;
  
  public static final int night_page_bg = 0x7f0601b8;
  
  public static final int night_preview_bottom_toolbar_apply_text = 0x7f0601b9;
  
  public static final int night_preview_bottom_toolbar_apply_text_disable = 0x7f0601ba;
  
  public static final int night_preview_bottom_toolbar_back_text = 0x7f0601bb;
  
  public static final int night_primary = 0x7f0601bc;
  
  public static final int night_primary_dark = 0x7f0601bd;
  
  public static final int none_effect_border = 0x7f0601be;
  
  public static final int notification_action_color_filter = 0x7f0601bf;
  
  public static final int notification_icon_bg_color = 0x7f0601c0;
  
  public static final int notification_material_background_media_default_color = 0x7f0601c1;
  
  public static final int orange500 = 0x7f0601c2;
  
  public static final int pin_normal = 0x7f0601c3;
  
  public static final int powderblue = 0x7f0601c4;
  
  public static final int pressed_while = 0x7f0601c5;
  
  /**
   * Despite its wording, this is one entry of the colour table, 0x1c6, and is read exactly like
   * its neighbours.
   */
  public static final int preview_bottom_size = 0x7f0601c6;
  
  public static final int preview_bottom_toolbar_bg = 0x7f0601c7;
  
  /**
   * The bare name takes 0x1c8 and opens thirteen names beginning with "primary" that run to 0x1d4.
   * primary_dark at 0x1c9 comes before primary_dark_material_dark at 0x1ca because it is the
   * shorter prefix.
   */
  public static final int primary = 0x7f0601c8;
  
  public static final int primary_dark = 0x7f0601c9;
  
  public static final int primary_dark_material_dark = 0x7f0601ca;
  
  public static final int primary_dark_material_light = 0x7f0601cb;
  
  public static final int primary_green = 0x7f0601cc;
  
  public static final int primary_green_dark = 0x7f0601cd;
  
  public static final int primary_light = 0x7f0601ce;
  
  public static final int primary_material_dark = 0x7f0601cf;
  
  public static final int primary_material_light = 0x7f0601d0;
  
  public static final int primary_text_default_material_dark = 0x7f0601d1;
  
  public static final int primary_text_default_material_light = 0x7f0601d2;
  
  public static final int primary_text_disabled_material_dark = 0x7f0601d3;
  
  public static final int primary_text_disabled_material_light = 0x7f0601d4;
  
  public static final int profile_icon_color = 0x7f0601d5;
  
  public static final int radiobutton_themeable_attribute_color = 0x7f0601d6;
  
  public static final int red = 0x7f0601d7;
  
  public static final int red_dark = 0x7f0601d8;
  
  public static final int red_light = 0x7f0601d9;
  
  public static final int register_button_color = 0x7f0601da;
  
  public static final int rejectedRed = 0x7f0601db;
  
  public static final int reset_password_button_color = 0x7f0601dc;
  
  public static final int rgb434348 = 0x7f0601dd;
  
  public static final int ripple_material_dark = 0x7f0601de;
  
  public static final int ripple_material_light = 0x7f0601df;
  
  /**
   * Twenty-four fields from 0x1e0 to 0x1f7 form twelve dark/light pairs, with each light entry
   * exactly one above its dark entry: the focused-button pair is 0x1e4 and 0x1e5.
   */
  public static final int sdl_bright_foreground_disabled_holo_dark = 0x7f0601e0;
  
  public static final int sdl_bright_foreground_disabled_holo_light = 0x7f0601e1;
  
  public static final int sdl_bright_foreground_holo_dark = 0x7f0601e2;
  
  public static final int sdl_bright_foreground_holo_light = 0x7f0601e3;
  
  public static final int sdl_button_focused_dark = 0x7f0601e4;
  
  public static final int sdl_button_focused_light = 0x7f0601e5;
  
  public static final int sdl_button_normal_dark = 0x7f0601e6;
  
  public static final int sdl_button_normal_light = 0x7f0601e7;
  
  public static final int sdl_button_pressed_dark = 0x7f0601e8;
  
  public static final int sdl_button_pressed_light = 0x7f0601e9;
  
  public static final int sdl_button_separator_dark = 0x7f0601ea;
  
  public static final int sdl_button_separator_light = 0x7f0601eb;
  
  public static final int sdl_button_text_dark = 0x7f0601ec;
  
  public static final int sdl_button_text_light = 0x7f0601ed;
  
  public static final int sdl_list_item_separator_dark = 0x7f0601ee;
  
  public static final int sdl_list_item_separator_light = 0x7f0601ef;
  
  public static final int sdl_message_text_dark = 0x7f0601f0;
  
  public static final int sdl_message_text_light = 0x7f0601f1;
  
  public static final int sdl_primary_text_holo_dark = 0x7f0601f2;
  
  public static final int sdl_primary_text_holo_light = 0x7f0601f3;
  
  public static final int sdl_title_separator_dark = 0x7f0601f4;
  
  public static final int sdl_title_separator_light = 0x7f0601f5;
  
  public static final int sdl_title_text_dark = 0x7f0601f6;
  
  public static final int sdl_title_text_light = 0x7f0601f7;
  
  public static final int search_layover_bg = 0x7f0601f8;
  
  public static final int secondary_text_default_material_dark = 0x7f0601f9;
  
  public static final int secondary_text_default_material_light = 0x7f0601fa;
  
  public static final int secondary_text_disabled_material_dark = 0x7f0601fb;
  
  public static final int secondary_text_disabled_material_light = 0x7f0601fc;
  
  public static final int selector_incoming_bubble = 0x7f0601fd;
  
  public static final int selector_outcoming_bubble = 0x7f0601fe;
  
  public static final int selector_system_message = 0x7f0601ff;
  
  /**
   * Here the low bits reach 0x200, carrying again (0x1ff + 1). The 512 fields before it hold
   * indices 0 to 511.
   */
  public static final int separator_color = 0x7f060200;
  
  public static final int shimmer_color = 0x7f060201;
  
  public static final int shimmer_color_dark = 0x7f060202;
  
  public static final int squareColor = 0x7f060203;
  
  public static final int studio_text = 0x7f060204;
  
  public static final int successColor = 0x7f060205;
  
  public static final int switch_thumb_disabled_material_dark = 0x7f060206;
  
  public static final int switch_thumb_disabled_material_light = 0x7f060207;
  
  public static final int switch_thumb_material_dark = 0x7f060208;
  
  public static final int switch_thumb_material_light = 0x7f060209;
  
  public static final int switch_thumb_normal_material_dark = 0x7f06020a;
  
  public static final int switch_thumb_normal_material_light = 0x7f06020b;
  
  public static final int tab_icon_color = 0x7f06020c;
  
  public static final int tab_text_color_state_list = 0x7f06020d;
  
  public static final int test_mtrl_calendar_day = 0x7f06020e;
  
  public static final int test_mtrl_calendar_day_selected = 0x7f06020f;
  
  /**
   * textColorPrimary at 0x210 follows test_mtrl_calendar_day_selected at 0x20f ("tes" before
   * "tex") and precedes text_dark_grey at 0x211 ('C' before '_').
   */
  public static final int textColorPrimary = 0x7f060210;
  
  public static final int text_dark_grey = 0x7f060211;
  
  public static final int text_middle_grey = 0x7f060212;
  
  public static final int text_primary = 0x7f060213;
  
  public static final int thread_default_icon_color = 0x7f060214;
  
  public static final int timeline_header_text = 0x7f060215;
  
  public static final int timeline_seperator = 0x7f060216;
  
  public static final int tooltip_background_dark = 0x7f060217;
  
  public static final int tooltip_background_light = 0x7f060218;
  
  public static final int transparent = 0x7f060219;
  
  /**
   * Four names from 0x21a to 0x21d contain a doubled underscore. It is part of each identifier, so
   * references must spell it exactly.
   */
  public static final int tw__blue_default = 0x7f06021a;
  
  public static final int tw__blue_pressed = 0x7f06021b;
  
  public static final int tw__light_gray = 0x7f06021c;
  
  public static final int tw__solid_white = 0x7f06021d;
  
  /**
   * Sixteen fields share this prefix from 0x21e to 0x22d, and 0x22d - 0x21e + 1 = 16.
   */
  public static final int ucrop_color_active_controls_color = 0x7f06021e;
  
  public static final int ucrop_color_crop_background = 0x7f06021f;
  
  public static final int ucrop_color_default_crop_frame = 0x7f060220;
  
  public static final int ucrop_color_default_crop_grid = 0x7f060221;
  
  public static final int ucrop_color_default_dimmed = 0x7f060222;
  
  public static final int ucrop_color_default_logo = 0x7f060223;
  
  public static final int ucrop_color_progress_wheel_line = 0x7f060224;
  
  public static final int ucrop_color_statusbar = 0x7f060225;
  
  public static final int ucrop_color_toolbar = 0x7f060226;
  
  public static final int ucrop_color_toolbar_widget = 0x7f060227;
  
  public static final int ucrop_color_widget = 0x7f060228;
  
  public static final int ucrop_color_widget_active = 0x7f060229;
  
  public static final int ucrop_color_widget_background = 0x7f06022a;
  
  public static final int ucrop_color_widget_rotate_mid_line = 0x7f06022b;
  
  public static final int ucrop_color_widget_text = 0x7f06022c;
  
  public static final int ucrop_scale_text_view_selector = 0x7f06022d;
  
  public static final int viewfinder_border = 0x7f06022e;
  
  public static final int viewfinder_laser = 0x7f06022f;
  
  public static final int viewfinder_mask = 0x7f060230;
  
  /**
   * violet at 0x231 sits between viewfinder_mask at 0x230 and the doubled-underscore run starting
   * at 0x232, ordered by the second letters 'i' and 'p' and then the third letters 'e' and 'o'.
   */
  public static final int violet = 0x7f060231;
  
  public static final int vpi__background_holo_dark = 0x7f060232;
  
  public static final int vpi__background_holo_light = 0x7f060233;
  
  public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f060234;
  
  public static final int vpi__bright_foreground_disabled_holo_light = 0x7f060235;
  
  public static final int vpi__bright_foreground_holo_dark = 0x7f060236;
  
  public static final int vpi__bright_foreground_holo_light = 0x7f060237;
  
  public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f060238;
  
  public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060239;
  
  public static final int warm_grey = 0x7f06023a;
  
  public static final int warm_grey_four = 0x7f06023b;
  
  public static final int warm_grey_three = 0x7f06023c;
  
  public static final int warm_grey_two = 0x7f06023d;
  
  public static final int watermark_popup_item_check = 0x7f06023e;
  
  public static final int watermark_popup_item_uncheck = 0x7f06023f;
  
  /**
   * white at 0x240 leads seven longer names: white60 at 0x241, then white_1, white_five,
   * white_four, white_one, white_three and white_two at 0x242 to 0x247. Spelled-out numbers sort
   * as letters, so five comes before one, and the order says nothing about the numbers the words
   * name.
   */
  public static final int white = 0x7f060240;
  
  public static final int white60 = 0x7f060241;
  
  public static final int white_1 = 0x7f060242;
  
  public static final int white_five = 0x7f060243;
  
  public static final int white_four = 0x7f060244;
  
  public static final int white_one = 0x7f060245;
  
  public static final int white_three = 0x7f060246;
  
  public static final int white_two = 0x7f060247;
  
  /**
   * whitesmoke at 0x248 follows white_two because the underscore (95) sorts before 's' (115).
   */
  public static final int whitesmoke = 0x7f060248;
  
  /**
   * The final prefixed run of twenty-four fields spans 0x249 to 0x260 and ends the table.
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f060249;
  
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06024a;
  
  public static final int zhihu_album_dropdown_title_text = 0x7f06024b;
  
  public static final int zhihu_album_empty_view = 0x7f06024c;
  
  public static final int zhihu_album_popup_bg = 0x7f06024d;
  
  public static final int zhihu_bottom_toolbar_apply = 0x7f06024e;
  
  public static final int zhihu_bottom_toolbar_apply_text = 0x7f06024f;
  
  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060250;
  
  public static final int zhihu_bottom_toolbar_bg = 0x7f060251;
  
  public static final int zhihu_bottom_toolbar_preview = 0x7f060252;
  
  public static final int zhihu_bottom_toolbar_preview_text = 0x7f060253;
  
  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060254;
  
  public static final int zhihu_capture = 0x7f060255;
  
  /**
   * This ending has no counterpart under the other prefixes that share endings such as _capture
   * and _page_bg, one reason those families differ in size.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f060256;
  
  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060257;
  
  public static final int zhihu_item_checkCircle_borderColor = 0x7f060258;
  
  public static final int zhihu_item_placeholder = 0x7f060259;
  
  public static final int zhihu_page_bg = 0x7f06025a;
  
  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f06025b;
  
  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f06025c;
  
  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06025d;
  
  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f06025e;
  
  public static final int zhihu_primary = 0x7f06025f;
  
  /**
   * Last and highest value. 0x260 = 608, so this field equals 2,131,099,648 + 608 = 2,131,100,256,
   * the 609th entry counting from index 0. It is far below Integer.MAX_VALUE of 2,147,483,647, and
   * the top byte 0x7f leaves the sign bit clear, so every value in the table is positive.
   */
  public static final int zhihu_primary_dark = 0x7f060260;
}
