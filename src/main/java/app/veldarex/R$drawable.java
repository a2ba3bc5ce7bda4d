/*
 * Maps drawable resource names to int identifiers as compile-time constants, one public static
 * final int per name, with no methods, no mutable state and no call order to respect. The values
 * shown rise by one from each name to the next in the names' character order, so the listing is
 * both alphabetical and numeric. Each field is a constant variable, so Java copies its value into
 * any class that reads it when that class is compiled, and reading one does not even initialize
 * this class. A changed value here therefore reaches other classes only once they are recompiled
 * as well.
 */
package app.veldarex;

/**
 * Holds only constant fields and declares no methods, so there is no instance data and every
 * lookup goes through the static names. None of the shown values is zero or negative: each starts
 * with 0x7f and stays below 0x80000000, so zero is never one of these IDs and a caller can use it
 * as a "no drawable" marker. The values strictly increase down the class, so no two fields share a
 * value.
 */
public final class R$drawable {
  /**
   * First shown constant, 0x7f0800cc, which is 2131230924 in decimal, the form an int prints in by
   * default. The seven aar_ constants, from this one through aar_ic_stop, take the consecutive
   * values 0x7f0800cc to 0x7f0800d2.
   */
  public static final int aar_ic_check=0x7f0800cc;
  public static final int aar_ic_clear=0x7f0800cd;
  public static final int aar_ic_pause=0x7f0800ce;
  public static final int aar_ic_play=0x7f0800cf;
  public static final int aar_ic_rec=0x7f0800d0;
  public static final int aar_ic_restart=0x7f0800d1;
  public static final int aar_ic_stop=0x7f0800d2;
  /**
   * The abc_ run begins at 0x7f0800d3, exactly one past aar_ic_stop, because "aar" sorts before
   * "abc" at the second character and the next name in order gets the next value. The run ends at
   * abc_vector_test, 0x7f080128, which makes 86 values in all.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800d3;
  public static final int abc_action_bar_item_background_material=0x7f0800d4;
  public static final int abc_btn_borderless_material=0x7f0800d5;
  public static final int abc_btn_check_material=0x7f0800d6;
  public static final int abc_btn_check_material_anim=0x7f0800d7;
  /**
   * The _000 and _015 suffixes are part of the names, not offsets. The pair still sorts by
   * characters, so _000 is one below _015 (0x7f0800d8 and 0x7f0800d9). The radio pair with the
   * same suffixes and the switch pair with _00001 and _00012 follow the same rule.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f0800d8;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f0800d9;
  public static final int abc_btn_colored_material=0x7f0800da;
  public static final int abc_btn_default_mtrl_shape=0x7f0800db;
  public static final int abc_btn_radio_material=0x7f0800dc;
  public static final int abc_btn_radio_material_anim=0x7f0800dd;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800de;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800df;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800e0;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800e1;
  public static final int abc_cab_background_internal_bg=0x7f0800e2;
  public static final int abc_cab_background_top_material=0x7f0800e3;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f0800e4;
  public static final int abc_control_background_material=0x7f0800e5;
  public static final int abc_dialog_material_background=0x7f0800e6;
  public static final int abc_edit_text_material=0x7f0800e7;
  public static final int abc_ic_ab_back_material=0x7f0800e8;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800e9;
  public static final int abc_ic_clear_material=0x7f0800ea;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800eb;
  public static final int abc_ic_go_search_api_material=0x7f0800ec;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800ed;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800ee;
  public static final int abc_ic_menu_overflow_material=0x7f0800ef;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800f0;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800f1;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800f2;
  public static final int abc_ic_search_api_material=0x7f0800f3;
  /**
   * Star sizes sort as text, and 16, 36 and 48 happen to be ascending character by character as
   * well, so the IDs rise with the sizes. A size such as 8dp would break this, because "8" sorts
   * after "4" and would land after 48dp.
   */
  public static final int abc_ic_star_black_16dp=0x7f0800f4;
  public static final int abc_ic_star_black_36dp=0x7f0800f5;
  public static final int abc_ic_star_black_48dp=0x7f0800f6;
  public static final int abc_ic_star_half_black_16dp=0x7f0800f7;
  public static final int abc_ic_star_half_black_36dp=0x7f0800f8;
  public static final int abc_ic_star_half_black_48dp=0x7f0800f9;
  public static final int abc_ic_voice_search_api_material=0x7f0800fa;
  public static final int abc_item_background_holo_dark=0x7f0800fb;
  public static final int abc_item_background_holo_light=0x7f0800fc;
  public static final int abc_list_divider_material=0x7f0800fd;
  public static final int abc_list_divider_mtrl_alpha=0x7f0800fe;
  public static final int abc_list_focused_holo=0x7f0800ff;
  public static final int abc_list_longpressed_holo=0x7f080100;
  public static final int abc_list_pressed_holo_dark=0x7f080101;
  public static final int abc_list_pressed_holo_light=0x7f080102;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080103;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080104;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080105;
  public static final int abc_list_selector_disabled_holo_light=0x7f080106;
  public static final int abc_list_selector_holo_dark=0x7f080107;
  public static final int abc_list_selector_holo_light=0x7f080108;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080109;
  public static final int abc_popup_background_mtrl_mult=0x7f08010a;
  public static final int abc_ratingbar_indicator_material=0x7f08010b;
  public static final int abc_ratingbar_material=0x7f08010c;
  public static final int abc_ratingbar_small_material=0x7f08010d;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08010e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08010f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080110;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080111;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080112;
  public static final int abc_seekbar_thumb_material=0x7f080113;
  public static final int abc_seekbar_tick_mark_material=0x7f080114;
  public static final int abc_seekbar_track_material=0x7f080115;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080116;
  public static final int abc_spinner_textfield_background_material=0x7f080117;
  public static final int abc_switch_thumb_material=0x7f080118;
  public static final int abc_switch_track_mtrl_alpha=0x7f080119;
  public static final int abc_tab_indicator_material=0x7f08011a;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08011b;
  public static final int abc_text_cursor_material=0x7f08011c;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f08011d;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f08011e;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08011f;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080120;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080121;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f080122;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080123;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080124;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080125;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080126;
  public static final int abc_textfield_search_material=0x7f080127;
  public static final int abc_vector_test=0x7f080128;
  /**
   * The four actionsheet selectors run bottom, middle, single, top because that is their character
   * order, not any on-screen order. A position therefore cannot be derived from their relative
   * values.
   */
  public static final int actionsheet_bottom_selector=0x7f080129;
  public static final int actionsheet_middle_selector=0x7f08012a;
  public static final int actionsheet_single_selector=0x7f08012b;
  public static final int actionsheet_top_selector=0x7f08012c;
  public static final int add_favorites=0x7f08012d;
  public static final int add_text_image=0x7f08012e;
  public static final int add_text_input_box=0x7f08012f;
  public static final int addmenu_addimage_press_normal=0x7f080130;
  public static final int addmenu_addtext_normal=0x7f080131;
  public static final int addmenu_addvideo_normal=0x7f080132;
  public static final int addmenu_transition_normal=0x7f080133;
  public static final int ae_preview_seekbar_drawable=0x7f080134;
  public static final int ae_text_input=0x7f080135;
  public static final int ae_text_item_bg=0x7f080136;
  public static final int ae_text_item_check_bg=0x7f080137;
  public static final int aixin=0x7f080138;
  public static final int alpha_button_bg=0x7f080139;
  public static final int anim_connecting=0x7f08013a;
  public static final int animation_selected_item=0x7f08013b;
  public static final int audio_timeline_rounded_corners=0x7f08013c;
  public static final int avatar_ring=0x7f08013d;
  /**
   * avd_hide_password sorts before avd_show_password ("h" before "s"), giving 0x7f08013e and
   * 0x7f08013f. Code that toggles between them should name each field rather than add or subtract
   * one.
   */
  public static final int avd_hide_password=0x7f08013e;
  public static final int avd_show_password=0x7f08013f;
  public static final int badge_progres_bar=0x7f080140;
  public static final int bg_cancel=0x7f080141;
  public static final int bg_home_card_open=0x7f080142;
  public static final int bg_input_background=0x7f080143;
  public static final int bg_rectangle_bg_grey=0x7f080144;
  public static final int bg_searchview=0x7f080145;
  public static final int bg_tag_select=0x7f080146;
  public static final int bg_tag_selected=0x7f080147;
  public static final int bg_transparent=0x7f080148;
  public static final int black_bg=0x7f080149;
  public static final int black_radius_bg=0x7f08014a;
  public static final int border_box_report_58=0x7f08014b;
  public static final int border_box_studio_58=0x7f08014c;
  public static final int border_night_shaded_rounded_down=0x7f08014d;
  public static final int border_separator_color=0x7f08014e;
  public static final int border_white=0x7f08014f;
  public static final int bottom_nav_gradient=0x7f080150;
  /**
   * Checkbox states and their transitions interleave by name: checked, checked_to_unchecked
   * animation, unchecked, unchecked_to_checked animation, at 0x7f080151 through 0x7f080154. The
   * radio group below follows the same off, off_to_on, on, on_to_off pattern.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080151;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080152;
  public static final int btn_checkbox_unchecked_mtrl=0x7f080153;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080154;
  public static final int btn_radio_off_mtrl=0x7f080155;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080156;
  public static final int btn_radio_on_mtrl=0x7f080157;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080158;
  public static final int bubble_circle=0x7f080159;
  public static final int button_bg_rounded_corners=0x7f08015a;
  public static final int button_btn_bg=0x7f08015b;
  public static final int button_onlypress_bg=0x7f08015c;
  public static final int button_rounded=0x7f08015d;
  public static final int button_secondary_rounded=0x7f08015e;
  public static final int button_seeall_background=0x7f08015f;
  public static final int button_smooth_edges=0x7f080160;
  public static final int button_smooth_themed_edges=0x7f080161;
  public static final int card_default=0x7f080162;
  public static final int card_highlighted=0x7f080163;
  public static final int carousel_active_border=0x7f080164;
  public static final int chat_input_background=0x7f080165;
  public static final int chat_search_background=0x7f080166;
  public static final int chat_search_cursor=0x7f080167;
  public static final int checkmark=0x7f080168;
  public static final int circle_shape=0x7f080169;
  public static final int circular_progress_bar=0x7f08016a;
  public static final int collection_rounded_corners=0x7f08016b;
  public static final int color_cursor_white=0x7f08016c;
  public static final int color_selected=0x7f08016d;
  /**
   * The run from here through the blue tooltip xout entry shares one prefix and spans 23
   * consecutive values, 0x7f08016e to 0x7f080184. Like the rest of the class, each entry only
   * binds a name to an int and carries no behavior.
   */
  public static final int com_facebook_auth_dialog_background=0x7f08016e;
  public static final int com_facebook_auth_dialog_cancel_background=0x7f08016f;
  public static final int com_facebook_auth_dialog_header_background=0x7f080170;
  public static final int com_facebook_button_background=0x7f080171;
  public static final int com_facebook_button_icon=0x7f080172;
  public static final int com_facebook_button_like_background=0x7f080173;
  public static final int com_facebook_button_like_icon_selected=0x7f080174;
  public static final int com_facebook_button_send_background=0x7f080175;
  public static final int com_facebook_button_send_icon_blue=0x7f080176;
  public static final int com_facebook_button_send_icon_white=0x7f080177;
  public static final int com_facebook_close=0x7f080178;
  public static final int com_facebook_favicon_blue=0x7f080179;
  public static final int com_facebook_profile_picture_blank_portrait=0x7f08017a;
  public static final int com_facebook_profile_picture_blank_square=0x7f08017b;
  public static final int com_facebook_send_button_icon=0x7f08017c;
  public static final int com_facebook_tooltip_black_background=0x7f08017d;
  public static final int com_facebook_tooltip_black_bottomnub=0x7f08017e;
  public static final int com_facebook_tooltip_black_topnub=0x7f08017f;
  public static final int com_facebook_tooltip_black_xout=0x7f080180;
  public static final int com_facebook_tooltip_blue_background=0x7f080181;
  public static final int com_facebook_tooltip_blue_bottomnub=0x7f080182;
  public static final int com_facebook_tooltip_blue_topnub=0x7f080183;
  public static final int com_facebook_tooltip_blue_xout=0x7f080184;
  public static final int common_full_open_on_phone=0x7f080185;
  /**
   * The sign-in button drawables split into icon and text forms, each with dark, light and
   * disabled variants and focused, normal and normal_background sub-variants. In name order,
   * disabled falls between the dark and light groups, at 0x7f08018a for the icon form and
   * 0x7f080193 for the text form.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f080186;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f080187;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f080188;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080189;
  public static final int common_google_signin_btn_icon_disabled=0x7f08018a;
  public static final int common_google_signin_btn_icon_light=0x7f08018b;
  public static final int common_google_signin_btn_icon_light_focused=0x7f08018c;
  public static final int common_google_signin_btn_icon_light_normal=0x7f08018d;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f08018e;
  public static final int common_google_signin_btn_text_dark=0x7f08018f;
  public static final int common_google_signin_btn_text_dark_focused=0x7f080190;
  public static final int common_google_signin_btn_text_dark_normal=0x7f080191;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f080192;
  public static final int common_google_signin_btn_text_disabled=0x7f080193;
  public static final int common_google_signin_btn_text_light=0x7f080194;
  public static final int common_google_signin_btn_text_light_focused=0x7f080195;
  public static final int common_google_signin_btn_text_light_normal=0x7f080196;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f080197;
  public static final int control_background_multi_material=0x7f080198;
  public static final int corners_button_orange_bg=0x7f080199;
  public static final int cover=0x7f08019a;
  public static final int credits_bg_png=0x7f08019b;
  public static final int crop_free_n=0x7f08019c;
  public static final int crop_image_menu_flip=0x7f08019d;
  public static final int crop_image_menu_rotate_left=0x7f08019e;
  public static final int crop_image_menu_rotate_right=0x7f08019f;
  public static final int cross=0x7f0801a0;
  public static final int custom_bottom_navigation=0x7f0801a1;
  /**
   * default_cover2_greyscale sorts between default_cover2 and default_cover3, so the numbered
   * covers are not consecutive: cover1 is 0x7f0801a2, cover2 is 0x7f0801a3 and cover3 is
   * 0x7f0801a5. Adding an index of 2 to default_cover1 would land on the greyscale entry instead
   * of cover3.
   */
  public static final int default_cover1=0x7f0801a2;
  public static final int default_cover2=0x7f0801a3;
  public static final int default_cover2_greyscale=0x7f0801a4;
  public static final int default_cover3=0x7f0801a5;
  public static final int default_cover4=0x7f0801a6;
  public static final int default_cover5=0x7f0801a7;
  public static final int default_decoration_delete=0x7f0801a8;
  public static final int default_decoration_scale=0x7f0801a9;
  public static final int default_decoration_trash=0x7f0801aa;
  public static final int default_profile_pic=0x7f0801ab;
  public static final int default_thumb=0x7f0801ac;
  public static final int default_thumb_pressed=0x7f0801ad;
  public static final int design_bottom_navigation_item_background=0x7f0801ae;
  public static final int design_fab_background=0x7f0801af;
  public static final int design_ic_visibility=0x7f0801b0;
  public static final int design_ic_visibility_off=0x7f0801b1;
  public static final int design_password_eye=0x7f0801b2;
  public static final int design_snackbar_background=0x7f0801b3;
  public static final int dialog_confirm_bg_shape=0x7f0801b4;
  public static final int dialog_shape_btn=0x7f0801b5;
  public static final int disabled_rectangle=0x7f0801b6;
  public static final int disabled_round_corner=0x7f0801b7;
  public static final int download=0x7f0801b8;
  public static final int draft_state_list_drawable=0x7f0801b9;
  public static final int drawable_divider=0x7f0801ba;
  /**
   * Each _false/_true pair in this class puts _false first, since "f" sorts before "t", so here
   * _false is 0x7f0801bb and _true is 0x7f0801bc. The same ordering recurs for the later pairs of
   * this shape.
   */
  public static final int duibidu_false=0x7f0801bb;
  public static final int duibidu_true=0x7f0801bc;
  public static final int edit_text_bg=0x7f0801bd;
  public static final int edit_text_border=0x7f0801be;
  public static final int edit_text_primary=0x7f0801bf;
  public static final int edit_text_primary_enabled=0x7f0801c0;
  public static final int edit_text_primary_non_rounded_edges=0x7f0801c1;
  public static final int edit_text_primary_selector=0x7f0801c2;
  public static final int effect_timeline_rounded_corners=0x7f0801c3;
  public static final int effects_card_view_state=0x7f0801c4;
  /**
   * The emoji_ run starts at 0x7f0801c5, and its suffixes sort as text, not as numbers.
   * emoji_002a_20e3 comes right after emoji_0023 because "2" is below "a", and a digit in any
   * position sorts below a letter. A suffix cannot be turned into an ID by arithmetic, so a lookup
   * from suffix to drawable has to match on the field names.
   */
  public static final int emoji_0023=0x7f0801c5;
  public static final int emoji_002a_20e3=0x7f0801c6;
  public static final int emoji_0030=0x7f0801c7;
  public static final int emoji_0031=0x7f0801c8;
  public static final int emoji_0032=0x7f0801c9;
  public static final int emoji_0033=0x7f0801ca;
  public static final int emoji_0034=0x7f0801cb;
  public static final int emoji_0035=0x7f0801cc;
  public static final int emoji_0036=0x7f0801cd;
  public static final int emoji_0037=0x7f0801ce;
  public static final int emoji_0038=0x7f0801cf;
  public static final int emoji_0039=0x7f0801d0;
  public static final int emoji_00a9=0x7f0801d1;
  public static final int emoji_00ae=0x7f0801d2;
  /**
   * emoji_1655 sorts between emoji_00ae and emoji_1f004 because the comparison stops at the second
   * suffix character, where "6" is below "f", even though its suffix is shorter than those of its
   * neighbors.
   */
  public static final int emoji_1655=0x7f0801d3;
  public static final int emoji_1f004=0x7f0801d4;
  public static final int emoji_1f0cf=0x7f0801d5;
  public static final int emoji_1f170=0x7f0801d6;
  public static final int emoji_1f171=0x7f0801d7;
  public static final int emoji_1f17e=0x7f0801d8;
  public static final int emoji_1f17f=0x7f0801d9;
  public static final int emoji_1f18e=0x7f0801da;
  public static final int emoji_1f191=0x7f0801db;
  public static final int emoji_1f192=0x7f0801dc;
  public static final int emoji_1f193=0x7f0801dd;
  public static final int emoji_1f194=0x7f0801de;
  public static final int emoji_1f195=0x7f0801df;
  public static final int emoji_1f196=0x7f0801e0;
  public static final int emoji_1f197=0x7f0801e1;
  public static final int emoji_1f198=0x7f0801e2;
  public static final int emoji_1f199=0x7f0801e3;
  public static final int emoji_1f19a=0x7f0801e4;
  public static final int emoji_1f201=0x7f0801e5;
  public static final int emoji_1f202=0x7f0801e6;
  public static final int emoji_1f21a=0x7f0801e7;
  public static final int emoji_1f22f=0x7f0801e8;
  public static final int emoji_1f232=0x7f0801e9;
  public static final int emoji_1f233=0x7f0801ea;
  public static final int emoji_1f234=0x7f0801eb;
  public static final int emoji_1f235=0x7f0801ec;
  public static final int emoji_1f236=0x7f0801ed;
  public static final int emoji_1f237=0x7f0801ee;
  public static final int emoji_1f238=0x7f0801ef;
  public static final int emoji_1f239=0x7f0801f0;
  public static final int emoji_1f23a=0x7f0801f1;
  public static final int emoji_1f250=0x7f0801f2;
  public static final int emoji_1f251=0x7f0801f3;
  public static final int emoji_1f300=0x7f0801f4;
  public static final int emoji_1f301=0x7f0801f5;
  public static final int emoji_1f302=0x7f0801f6;
  public static final int emoji_1f303=0x7f0801f7;
  public static final int emoji_1f304=0x7f0801f8;
  public static final int emoji_1f305=0x7f0801f9;
  public static final int emoji_1f306=0x7f0801fa;
  public static final int emoji_1f307=0x7f0801fb;
  public static final int emoji_1f308=0x7f0801fc;
  public static final int emoji_1f309=0x7f0801fd;
  public static final int emoji_1f30a=0x7f0801fe;
  public static final int emoji_1f30b=0x7f0801ff;
  public static final int emoji_1f30c=0x7f080200;
  public static final int emoji_1f30d=0x7f080201;
  public static final int emoji_1f30e=0x7f080202;
  public static final int emoji_1f30f=0x7f080203;
  public static final int emoji_1f310=0x7f080204;
  public static final int emoji_1f311=0x7f080205;
  public static final int emoji_1f312=0x7f080206;
  public static final int emoji_1f313=0x7f080207;
  public static final int emoji_1f314=0x7f080208;
  public static final int emoji_1f315=0x7f080209;
  public static final int emoji_1f316=0x7f08020a;
  public static final int emoji_1f317=0x7f08020b;
  public static final int emoji_1f318=0x7f08020c;
  public static final int emoji_1f319=0x7f08020d;
  public static final int emoji_1f31a=0x7f08020e;
  public static final int emoji_1f31b=0x7f08020f;
  public static final int emoji_1f31c=0x7f080210;
  public static final int emoji_1f31d=0x7f080211;
  public static final int emoji_1f31e=0x7f080212;
  public static final int emoji_1f31f=0x7f080213;
  public static final int emoji_1f320=0x7f080214;
  public static final int emoji_1f321=0x7f080215;
  /**
   * Suffix 1f324 directly follows 1f321, yet its ID, 0x7f080216, is only one above 0x7f080215. The
   * names skip some suffixes, but the IDs do not skip values.
   */
  public static final int emoji_1f324=0x7f080216;
  public static final int emoji_1f325=0x7f080217;
  public static final int emoji_1f326=0x7f080218;
  public static final int emoji_1f327=0x7f080219;
  public static final int emoji_1f328=0x7f08021a;
  public static final int emoji_1f329=0x7f08021b;
  public static final int emoji_1f32a=0x7f08021c;
  public static final int emoji_1f32b=0x7f08021d;
  public static final int emoji_1f32c=0x7f08021e;
  public static final int emoji_1f32d=0x7f08021f;
  public static final int emoji_1f32e=0x7f080220;
  public static final int emoji_1f32f=0x7f080221;
  public static final int emoji_1f330=0x7f080222;
  public static final int emoji_1f331=0x7f080223;
  public static final int emoji_1f332=0x7f080224;
  public static final int emoji_1f333=0x7f080225;
  public static final int emoji_1f334=0x7f080226;
  public static final int emoji_1f335=0x7f080227;
  public static final int emoji_1f336=0x7f080228;
  public static final int emoji_1f337=0x7f080229;
  public static final int emoji_1f338=0x7f08022a;
  public static final int emoji_1f339=0x7f08022b;
  public static final int emoji_1f33a=0x7f08022c;
  public static final int emoji_1f33b=0x7f08022d;
  public static final int emoji_1f33c=0x7f08022e;
  public static final int emoji_1f33d=0x7f08022f;
  public static final int emoji_1f33e=0x7f080230;
  public static final int emoji_1f33f=0x7f080231;
  public static final int emoji_1f340=0x7f080232;
  public static final int emoji_1f341=0x7f080233;
  public static final int emoji_1f342=0x7f080234;
  public static final int emoji_1f343=0x7f080235;
  public static final int emoji_1f344=0x7f080236;
  public static final int emoji_1f345=0x7f080237;
  public static final int emoji_1f346=0x7f080238;
  public static final int emoji_1f347=0x7f080239;
  public static final int emoji_1f348=0x7f08023a;
  public static final int emoji_1f349=0x7f08023b;
  public static final int emoji_1f34a=0x7f08023c;
  public static final int emoji_1f34b=0x7f08023d;
  public static final int emoji_1f34c=0x7f08023e;
  public static final int emoji_1f34d=0x7f08023f;
  public static final int emoji_1f34e=0x7f080240;
  public static final int emoji_1f34f=0x7f080241;
  public static final int emoji_1f350=0x7f080242;
  public static final int emoji_1f351=0x7f080243;
  public static final int emoji_1f352=0x7f080244;
  public static final int emoji_1f353=0x7f080245;
  public static final int emoji_1f354=0x7f080246;
  public static final int emoji_1f355=0x7f080247;
  public static final int emoji_1f356=0x7f080248;
  /**
   * emoji_1f357 holds the highest emoji_ value declared here, 0x7f080249, which is 2131231305 in
   * decimal. That is 132 steps from emoji_0023 at 0x7f0801c5, one step for each constant in
   * between.
   */
  public static final int emoji_1f357=0x7f080249;


  /**
   * The ic_video_ entries run pause_icon, play, rewind, stop by name, at 0x7f080a37 through
   * 0x7f080a3a (2131233335 in decimal for the first). Their order carries no playback sequence.
   */
  public static final int ic_video_pause_icon=0x7f080a37;
  public static final int ic_video_play=0x7f080a38;
  public static final int ic_video_rewind=0x7f080a39;
  public static final int ic_video_stop=0x7f080a3a;
  public static final int ic_video_templates_studio=0x7f080a3b;
  public static final int ic_videocam_v2=0x7f080a3c;
  public static final int ic_views=0x7f080a3d;
  /**
   * ic_volume_on_new sorts after ic_volume_on because, of two names with the same start, the
   * longer one is greater. The three volume IDs therefore run off, on, on_new.
   */
  public static final int ic_volume_off=0x7f080a3e;
  public static final int ic_volume_on=0x7f080a3f;
  public static final int ic_volume_on_new=0x7f080a40;
  public static final int ic_watermark=0x7f080a41;
  public static final int ic_white_share=0x7f080a42;
  public static final int ic_wow_off=0x7f080a43;
  public static final int ic_wow_on=0x7f080a44;
  public static final int ic_youtube=0x7f080a45;
  /**
   * Numbers inside icn_ names sort as characters. icn_100_profile comes before icn_18_plus because
   * "0" is below "8", and icn_200 comes before icn_20_ because "0" is below "_".
   */
  public static final int icn_100_profile=0x7f080a46;
  public static final int icn_18_plus=0x7f080a47;
  public static final int icn_200_image_message_error=0x7f080a48;
  public static final int icn_200_image_message_loading=0x7f080a49;
  public static final int icn_200_image_message_placeholder=0x7f080a4a;
  public static final int icn_20_away=0x7f080a4b;
  public static final int icn_20_busy=0x7f080a4c;
  public static final int icn_20_offline=0x7f080a4d;
  public static final int icn_20_online=0x7f080a4e;
  public static final int icn_20_xa=0x7f080a4f;
  /**
   * These four run delivered, read, sending, sent, which is character order rather than the order
   * of the states themselves. A state therefore cannot be mapped to its icon by an offset from
   * icn_30_delivered.
   */
  public static final int icn_30_delivered=0x7f080a50;
  public static final int icn_30_read=0x7f080a51;
  public static final int icn_30_sending=0x7f080a52;
  public static final int icn_30_sent=0x7f080a53;
  public static final int icn_50_system=0x7f080a54;
  public static final int icn_72_push_mask=0x7f080a55;
  /**
   * The add, delete, in and out key-frame icons are not adjacent. Names such as
   * icon_add_transition and icon_close_black fall between them in character order, so the
   * key-frame group has no contiguous block of values.
   */
  public static final int icon_add_key_frame=0x7f080a56;
  public static final int icon_add_transition=0x7f080a57;
  public static final int icon_adjust_duration=0x7f080a58;
  public static final int icon_audio_desalt=0x7f080a59;
  public static final int icon_auto_recognition=0x7f080a5a;
  public static final int icon_close_black=0x7f080a5b;
  public static final int icon_delete_key_frame=0x7f080a5c;
  public static final int icon_in_key_frame=0x7f080a5d;
  public static final int icon_none_selector=0x7f080a5e;
  public static final int icon_operate_ratio=0x7f080a5f;
  public static final int icon_out_key_frame=0x7f080a60;
  public static final int icon_picture=0x7f080a61;
  public static final int icon_setting_delete=0x7f080a62;
  public static final int icon_shoot_beauty=0x7f080a63;
  public static final int icon_shoot_count_down=0x7f080a64;
  public static final int icon_shoot_delete=0x7f080a65;
  public static final int icon_shoot_filter=0x7f080a66;
  /**
   * The flashlight and matting toggles each come in a plain form and a no_ form that other names
   * separate. icon_shoot_flashlight is 0x7f080a67 and icon_shoot_no_flashlight is 0x7f080a69, with
   * icon_shoot_matting between them.
   */
  public static final int icon_shoot_flashlight=0x7f080a67;
  public static final int icon_shoot_matting=0x7f080a68;
  public static final int icon_shoot_no_flashlight=0x7f080a69;
  public static final int icon_shoot_no_matting=0x7f080a6a;
  public static final int icon_shoot_overturn=0x7f080a6b;
  public static final int icon_small_close=0x7f080a6c;
  public static final int icon_sound_edit=0x7f080a6d;
  public static final int icon_sound_effect=0x7f080a6e;
  public static final int icon_transition=0x7f080a6f;
  /**
   * icon_video_play (0x7f080a70) is a different drawable from ic_video_play (0x7f080a38), and the
   * two names differ only in their prefix. Both are plain ints, so passing one where the other was
   * meant still compiles without any error.
   */
  public static final int icon_video_play=0x7f080a70;
  public static final int icon_wx=0x7f080a71;
  public static final int intro_bg_rounded_corners=0x7f080a72;
  public static final int isb_indicator_rounded_corners=0x7f080a73;
  public static final int isb_indicator_square_corners=0x7f080a74;
  public static final int keyboard_background_holo=0x7f080a75;
  public static final int left_btn_confirm_shape=0x7f080a76;
  public static final int left_btn_confirm_shape_disabled=0x7f080a77;
  /**
   * Another _false/_true pair: _false at 0x7f080a78, then _true at 0x7f080a79.
   */
  public static final int liangdu_false=0x7f080a78;
  public static final int liangdu_true=0x7f080a79;
  public static final int library_state_list_drawable=0x7f080a7a;
  public static final int list_selected_item_bg=0x7f080a7b;
  public static final int loading_dialog_bg_shape=0x7f080a7c;
  public static final int local_option=0x7f080a7d;
  public static final int main_sdk_description_bg=0x7f080a7e;
  public static final int mainlist_item_btn_bg=0x7f080a7f;
  public static final int make_same_video_btn_bg=0x7f080a80;
  /**
   * mask, mask_1 to mask_7 and mask_active form one run from 0x7f080a81 to 0x7f080a89. In the
   * values shown, mask_n for n from 1 to 7 sits at mask plus n, and mask_active comes last because
   * the letter "a" sorts after the digits.
   */
  public static final int mask=0x7f080a81;
  public static final int mask_1=0x7f080a82;
  public static final int mask_2=0x7f080a83;
  public static final int mask_3=0x7f080a84;
  public static final int mask_4=0x7f080a85;
  public static final int mask_5=0x7f080a86;
  public static final int mask_6=0x7f080a87;
  public static final int mask_7=0x7f080a88;
  public static final int mask_active=0x7f080a89;
  public static final int material_drawer_badge=0x7f080a8a;
  public static final int material_drawer_circle_mask=0x7f080a8b;
  public static final int material_drawer_ico_account=0x7f080a8c;
  public static final int material_drawer_ico_account_layer=0x7f080a8d;
  public static final int material_drawer_ico_chevron_down=0x7f080a8e;
  public static final int material_drawer_ico_menu_down=0x7f080a8f;
  public static final int material_drawer_rectangle_mask=0x7f080a90;
  public static final int material_drawer_shadow_bottom=0x7f080a91;
  public static final int material_drawer_shadow_left=0x7f080a92;
  public static final int material_drawer_shadow_right=0x7f080a93;
  public static final int material_drawer_shadow_top=0x7f080a94;
  public static final int material_ic_calendar_black_24dp=0x7f080a95;
  public static final int material_ic_clear_black_24dp=0x7f080a96;
  public static final int material_ic_edit_black_24dp=0x7f080a97;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080a98;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080a99;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080a9a;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080a9b;
  public static final int menu_text_selector=0x7f080a9c;
  public static final int ms__arrow=0x7f080a9d;
  public static final int ms__drawable=0x7f080a9e;
  public static final int ms__drop_down_shadow=0x7f080a9f;
  public static final int ms__menu_down=0x7f080aa0;
  public static final int ms__selector=0x7f080aa1;
  public static final int ms__shadow_background=0x7f080aa2;
  public static final int mtrl_dialog_background=0x7f080aa3;
  public static final int mtrl_dropdown_arrow=0x7f080aa4;
  public static final int mtrl_ic_arrow_drop_down=0x7f080aa5;
  public static final int mtrl_ic_arrow_drop_up=0x7f080aa6;
  public static final int mtrl_ic_cancel=0x7f080aa7;
  public static final int mtrl_ic_error=0x7f080aa8;
  public static final int mtrl_popupmenu_background=0x7f080aa9;
  public static final int mtrl_popupmenu_background_dark=0x7f080aaa;
  public static final int mtrl_tabs_default_indicator=0x7f080aab;
  public static final int multislider_control_off_mtrl_alpha=0x7f080aac;
  public static final int multislider_control_to_pressed_mtrl_000=0x7f080aad;
  public static final int multislider_control_to_pressed_mtrl_005=0x7f080aae;
  public static final int multislider_primary_mtrl_alpha=0x7f080aaf;
  public static final int multislider_range_material=0x7f080ab0;
  public static final int multislider_thumb_material=0x7f080ab1;
  public static final int multislider_thumb_material_anim=0x7f080ab2;
  /**
   * Each thumb transition appears twice, as a base name and as the same name with _animation. The
   * shorter base name sorts first, so each one is directly followed by its _animation form, one
   * value higher.
   */
  public static final int multislider_thumb_pressed_to_unpressed=0x7f080ab3;
  public static final int multislider_thumb_pressed_to_unpressed_animation=0x7f080ab4;
  public static final int multislider_thumb_unpressed_to_pressed=0x7f080ab5;
  public static final int multislider_thumb_unpressed_to_pressed_animation=0x7f080ab6;
  public static final int multislider_tick_mark_material=0x7f080ab7;
  public static final int multislider_track_material=0x7f080ab8;
  public static final int multislider_track_mtrl_alpha=0x7f080ab9;
  public static final int music_player=0x7f080aba;
  public static final int music_timeline=0x7f080abb;
  public static final int navigation_empty_icon=0x7f080abc;
  public static final int none_option=0x7f080abd;
  /**
   * The notification backgrounds run bg, bg_low, bg_low_normal, bg_low_pressed, bg_normal,
   * bg_normal_pressed. A base name precedes its extensions, and _low sorts before _normal.
   */
  public static final int notification_action_background=0x7f080abe;
  public static final int notification_bg=0x7f080abf;
  public static final int notification_bg_low=0x7f080ac0;
  public static final int notification_bg_low_normal=0x7f080ac1;
  public static final int notification_bg_low_pressed=0x7f080ac2;
  public static final int notification_bg_normal=0x7f080ac3;
  public static final int notification_bg_normal_pressed=0x7f080ac4;
  public static final int notification_divider=0x7f080ac5;
  public static final int notification_icon_background=0x7f080ac6;
  public static final int notification_template_icon_bg=0x7f080ac7;
  public static final int notification_template_icon_low_bg=0x7f080ac8;
  public static final int notification_tile_bg=0x7f080ac9;
  public static final int notify_panel_notification_icon_bg=0x7f080aca;
  /**
   * The orca_ entries from here through orca_emoji_more_front_pressed take 30 consecutive values,
   * 0x7f080acb to 0x7f080ae8. Each normal/pressed pair shown sits in adjacent slots, because no
   * other name falls between the two forms.
   */
  public static final int orca_attach_camera_normal=0x7f080acb;
  public static final int orca_attach_camera_pressed=0x7f080acc;
  public static final int orca_attach_location_normal=0x7f080acd;
  public static final int orca_attach_location_pressed=0x7f080ace;
  public static final int orca_attach_photo_normal=0x7f080acf;
  public static final int orca_attach_photo_pressed=0x7f080ad0;
  public static final int orca_attachments_arrow=0x7f080ad1;
  public static final int orca_attachments_arrow_reversed=0x7f080ad2;
  public static final int orca_composer_divider_horizontal=0x7f080ad3;
  public static final int orca_composer_divider_vertical=0x7f080ad4;
  public static final int orca_composer_popup_active_normal=0x7f080ad5;
  public static final int orca_composer_popup_active_pressed=0x7f080ad6;
  public static final int orca_composer_popup_normal=0x7f080ad7;
  public static final int orca_composer_popup_pressed=0x7f080ad8;
  public static final int orca_composer_tab=0x7f080ad9;
  public static final int orca_composer_tab_active=0x7f080ada;
  public static final int orca_composer_tab_dark=0x7f080adb;
  public static final int orca_composer_tab_pressed=0x7f080adc;
  public static final int orca_composer_top_divider=0x7f080add;
  public static final int orca_emoji_backspace_back_normal=0x7f080ade;
  public static final int orca_emoji_backspace_front_normal=0x7f080adf;
  public static final int orca_emoji_backspace_front_pressed=0x7f080ae0;
  public static final int orca_emoji_category_cars=0x7f080ae1;
  public static final int orca_emoji_category_nature=0x7f080ae2;
  public static final int orca_emoji_category_objects=0x7f080ae3;
  public static final int orca_emoji_category_people=0x7f080ae4;
  public static final int orca_emoji_category_punctuation=0x7f080ae5;
  public static final int orca_emoji_more_back_normal=0x7f080ae6;
  public static final int orca_emoji_more_front_normal=0x7f080ae7;
  public static final int orca_emoji_more_front_pressed=0x7f080ae8;
  public static final int overlay_background_circle=0x7f080ae9;
  /**
   * Another _false/_true pair, 0x7f080aea and 0x7f080aeb.
   */
  public static final int paohedu_false=0x7f080aea;
  public static final int paohedu_true=0x7f080aeb;
  /**
   * play2 sorts before play_button because "2" is below "_", giving 0x7f080aec and 0x7f080aed.
   */
  public static final int play2=0x7f080aec;
  public static final int play_button=0x7f080aed;
  public static final int player_gradient=0x7f080aee;
  public static final int primary_bottom_rounded_corners=0x7f080aef;
  public static final int primary_button_container=0x7f080af0;
  public static final int primary_button_container_disabled=0x7f080af1;
  public static final int primary_button_container_fit=0x7f080af2;
  public static final int primary_button_with_ripple=0x7f080af3;
  public static final int primary_button_with_ripple_fit=0x7f080af4;
  public static final int primary_color_circle_background=0x7f080af5;
  public static final int primary_rectangle_button=0x7f080af6;
  public static final int primary_rounded_corners=0x7f080af7;
  public static final int primary_top_rounded_corners=0x7f080af8;
  public static final int profile_tab_indicator=0x7f080af9;
  public static final int progress_bar_background=0x7f080afa;
  /**
   * Ratio names sort as text: proportion_16_9 comes before proportion_1_1 because "6" is below
   * "_", and proportion_none comes last. The five IDs, 0x7f080afb to 0x7f080aff, are not ordered
   * by ratio value.
   */
  public static final int proportion_16_9=0x7f080afb;
  public static final int proportion_1_1=0x7f080afc;
  public static final int proportion_4_3=0x7f080afd;
  public static final int proportion_9_16=0x7f080afe;
  public static final int proportion_none=0x7f080aff;
  public static final int quit_edit_cancle_bg=0x7f080b00;
  public static final int quit_edit_confirm_bg=0x7f080b01;
  public static final int quit_edit_save_bg=0x7f080b02;
  public static final int quit_popupwindow_bg=0x7f080b03;
  public static final int recording_ring=0x7f080b04;
  public static final int rect_button_orange_bg=0x7f080b05;
  public static final int rectangle_border=0x7f080b06;
  public static final int red_seekar_thumb_long=0x7f080b07;
  public static final int red_seekbar_thumb=0x7f080b08;
  public static final int remush_splash_bg=0x7f080b09;
  public static final int right_btn_confirm_shape=0x7f080b0a;
  public static final int right_btn_confirm_shape_disabled=0x7f080b0b;
  public static final int round_corner_button_blue=0x7f080b0c;
  public static final int round_corner_buttons=0x7f080b0d;
  public static final int rounded_border=0x7f080b0e;
  public static final int rounded_border_black=0x7f080b0f;
  public static final int rounded_border_themed=0x7f080b10;
  public static final int rounded_border_white=0x7f080b11;
  public static final int rounded_corner_studio_background=0x7f080b12;
  public static final int rounded_corner_white=0x7f080b13;
  public static final int rounded_corners_bg_4=0x7f080b14;
  public static final int rounded_corners_transparent=0x7f080b15;
  public static final int rounded_drawable_dark_grey4=0x7f080b16;
  public static final int rounded_fill_green=0x7f080b17;
  public static final int rounded_fill_light_grey=0x7f080b18;
  public static final int rounded_fill_theme=0x7f080b19;
  public static final int rounded_fill_white=0x7f080b1a;
  public static final int rounded_grey_background=0x7f080b1b;
  public static final int rounded_rectangle_border=0x7f080b1c;
  public static final int rounded_rectangle_with_border_comment_backgroundcolor=0x7f080b1d;
  public static final int rounded_tab_bar=0x7f080b1e;
  public static final int rounded_top_corners=0x7f080b1f;
  public static final int rounded_top_corners_layout=0x7f080b20;
  public static final int rounded_transparent_grey_bg=0x7f080b21;
  /**
   * The nine rzp_ constants take the consecutive values 0x7f080b22 to 0x7f080b2a.
   */
  public static final int rzp_border=0x7f080b22;
  public static final int rzp_border_bottom=0x7f080b23;
  public static final int rzp_green_button=0x7f080b24;
  public static final int rzp_loader_circle=0x7f080b25;
  public static final int rzp_logo=0x7f080b26;
  public static final int rzp_name_logo=0x7f080b27;
  public static final int rzp_poweredby=0x7f080b28;
  public static final int rzp_secured_by_bg=0x7f080b29;
  public static final int rzp_white_border_black_bg=0x7f080b2a;
  public static final int sample_footer_loading=0x7f080b2b;
  public static final int sample_footer_loading_progress=0x7f080b2c;
  public static final int scrubber_control_on_mtrl_alpha=0x7f080b2d;
  public static final int scrubber_control_on_pressed_mtrl_alpha=0x7f080b2e;
  public static final int sdl_background_dark=0x7f080b2f;
  public static final int sdl_background_light=0x7f080b30;
  public static final int seek_bar_background=0x7f080b31;
  public static final int seek_bar_bg=0x7f080b32;
  public static final int seek_bar_themed_background=0x7f080b33;
  public static final int seekbar_thumb=0x7f080b34;
  public static final int selected_backround_ripple_round=0x7f080b35;
  public static final int selected_item=0x7f080b36;
  public static final int selected_item_v2=0x7f080b37;
  public static final int selector_btn_white=0x7f080b38;
  /**
   * The selector_emoji_ names list their categories in character order, activity through travel,
   * at 0x7f080b39 to 0x7f080b40. A tab order that differs from this has to map each tab to its
   * field by name.
   */
  public static final int selector_emoji_activity=0x7f080b39;
  public static final int selector_emoji_food=0x7f080b3a;
  public static final int selector_emoji_nature=0x7f080b3b;
  public static final int selector_emoji_objects=0x7f080b3c;
  public static final int selector_emoji_people=0x7f080b3d;
  public static final int selector_emoji_recent=0x7f080b3e;
  public static final int selector_emoji_symbols=0x7f080b3f;
  public static final int selector_emoji_travel=0x7f080b40;
  public static final int selector_left_btn_confirm=0x7f080b41;
  public static final int selector_menubar_first=0x7f080b42;
  public static final int selector_menubar_second=0x7f080b43;
  public static final int selector_right_btn_confirm=0x7f080b44;
  public static final int shape_add_content=0x7f080b45;
  public static final int shape_ae_video_list_crop_bg=0x7f080b46;
  public static final int shape_alertdialog=0x7f080b47;
  public static final int shape_btn_bg=0x7f080b48;
  public static final int shape_bubble_offline=0x7f080b49;
  public static final int shape_bubble_offline_big=0x7f080b4a;
  public static final int shape_bubble_online=0x7f080b4b;
  public static final int shape_bubble_online_big=0x7f080b4c;
  public static final int shape_cancel=0x7f080b4d;
  public static final int shape_circle=0x7f080b4e;
  public static final int shape_dialog_bg=0x7f080b4f;
  public static final int shape_dialog_bg2=0x7f080b50;
  public static final int shape_dialog_bg_white=0x7f080b51;
  public static final int shape_gray_border=0x7f080b52;
  /**
   * The incoming and outcoming shapes form two parallel groups of five with matching suffixes,
   * 0x7f080b53 to 0x7f080b57 and 0x7f080b58 to 0x7f080b5c. The entries at the same position in
   * each group differ by exactly 5, and shape_pixel_bg and shape_system_message_bubble come after
   * both groups rather than between them.
   */
  public static final int shape_incoming_icon=0x7f080b53;
  public static final int shape_incoming_message=0x7f080b54;
  public static final int shape_incoming_message_bubble=0x7f080b55;
  public static final int shape_incoming_reply=0x7f080b56;
  public static final int shape_incoming_reply_image=0x7f080b57;
  public static final int shape_outcoming_icon=0x7f080b58;
  public static final int shape_outcoming_message=0x7f080b59;
  public static final int shape_outcoming_message_bubble=0x7f080b5a;
  public static final int shape_outcoming_reply=0x7f080b5b;
  public static final int shape_outcoming_reply_image=0x7f080b5c;
  public static final int shape_pixel_bg=0x7f080b5d;
  public static final int shape_system_message_bubble=0x7f080b5e;
  public static final int shape_toast_action_sheet_top=0x7f080b5f;
  public static final int shape_toast_actionsheet_single_normal=0x7f080b60;
  public static final int shape_toast_actionsheet_single_pressed=0x7f080b61;
  public static final int shape_video_select_bg=0x7f080b62;
  public static final int shape_vsticker_select_bg=0x7f080b63;
  public static final int shape_white_corner=0x7f080b64;
  /**
   * Another _false/_true pair, 0x7f080b65 and 0x7f080b66.
   */
  public static final int sharpen_false=0x7f080b65;
  public static final int sharpen_true=0x7f080b66;
  public static final int shimmer_backround_color=0x7f080b67;
  public static final int signin_rounded_corners=0x7f080b68;
  public static final int small_button_background=0x7f080b69;
  public static final int smile=0x7f080b6a;
  public static final int smiley=0x7f080b6b;
  public static final int solid_rectangle_bg=0x7f080b6c;
  public static final int sparkle_image=0x7f080b6d;
  public static final int star_pink=0x7f080b6e;
  public static final int start_btn_bg=0x7f080b6f;
  public static final int start_recognition_btn_bg=0x7f080b70;
  public static final int sticker_delete=0x7f080b71;
  public static final int sticker_rotate=0x7f080b72;
  public static final int stickers=0x7f080b73;
  public static final int stickers_rounded_corners=0x7f080b74;
  public static final int subtitle_edit_text_bg=0x7f080b75;
  public static final int subtitle_edit_text_time=0x7f080b76;
  public static final int swipe=0x7f080b77;
  /**
   * The switch drawables run off, on, track at 0x7f080b78, 0x7f080b79 and 0x7f080b7a. Off sorts
   * before on because "f" is below "n" at the second letter.
   */
  public static final int switch_off=0x7f080b78;
  public static final int switch_on=0x7f080b79;
  public static final int switch_track=0x7f080b7a;
  public static final int sym_keyboard_delete_holo_dark=0x7f080b7b;
  public static final int tab_highlight_dot=0x7f080b7c;
  public static final int tab_text_color_state_list_drawable=0x7f080b7d;
  public static final int tada_google_emoji=0x7f080b7e;
  public static final int tag_background=0x7f080b7f;
  public static final int tag_chip=0x7f080b80;
  public static final int tag_gradient=0x7f080b81;
  public static final int template_video_overlay=0x7f080b82;
  public static final int test_custom_background=0x7f080b83;
  public static final int text_color_option_ring=0x7f080b84;
  public static final int text_input_box=0x7f080b85;
  public static final int text_timeline_rounded_corners=0x7f080b86;
  /**
   * themed_seekbar_thumb is distinct from seekbar_thumb (0x7f080b34) and red_seekbar_thumb
   * (0x7f080b08). Variants with different prefixes land far apart because sorting starts at the
   * first character.
   */
  public static final int themed_seekbar_thumb=0x7f080b87;
  public static final int thumb_selector=0x7f080b88;
  public static final int title_subtitle_background_primary_color=0x7f080b89;
  /**
   * These eight entries pair each of bottom, middle, single and top with _normal and then
   * _pressed, from 0x7f080b8a to 0x7f080b91. The pressed form of each position is always one above
   * its normal form here.
   */
  public static final int toast_actionsheet_bottom_normal=0x7f080b8a;
  public static final int toast_actionsheet_bottom_pressed=0x7f080b8b;
  public static final int toast_actionsheet_middle_normal=0x7f080b8c;
  public static final int toast_actionsheet_middle_pressed=0x7f080b8d;
  public static final int toast_actionsheet_single_normal=0x7f080b8e;
  public static final int toast_actionsheet_single_pressed=0x7f080b8f;
  public static final int toast_actionsheet_top_normal=0x7f080b90;
  public static final int toast_actionsheet_top_pressed=0x7f080b91;
  public static final int toast_credits_background=0x7f080b92;
  public static final int toast_successfull_background=0x7f080b93;
  public static final int toolbar_shadow=0x7f080b94;
  public static final int tooltip_frame_dark=0x7f080b95;
  public static final int tooltip_frame_light=0x7f080b96;
  public static final int top_rounded_corners_bg=0x7f080b97;
  public static final int translucent_circle=0x7f080b98;
  public static final int transparent_button_smooth_edges=0x7f080b99;
  public static final int transparent_textinput_box=0x7f080b9a;
  /**
   * The "_" in the tw__ names is below every lowercase letter, so these five sort ahead of any
   * name that continues "tw" with a letter. They take 0x7f080b9b to 0x7f080b9f.
   */
  public static final int tw__ic_logo_default=0x7f080b9b;
  public static final int tw__login_btn=0x7f080b9c;
  public static final int tw__login_btn_default=0x7f080b9d;
  public static final int tw__login_btn_disabled=0x7f080b9e;
  public static final int tw__login_btn_pressed=0x7f080b9f;
  public static final int twitter_coloured=0x7f080ba0;
  /**
   * The ucrop_ constants take 19 consecutive values, 0x7f080ba1 to 0x7f080bb3. Each _unselected
   * variant directly follows its plain name, as ucrop_ic_crop and ucrop_ic_crop_unselected do.
   */
  public static final int ucrop_crop=0x7f080ba1;
  public static final int ucrop_ic_angle=0x7f080ba2;
  public static final int ucrop_ic_crop=0x7f080ba3;
  public static final int ucrop_ic_crop_unselected=0x7f080ba4;
  public static final int ucrop_ic_cross=0x7f080ba5;
  public static final int ucrop_ic_done=0x7f080ba6;
  public static final int ucrop_ic_next=0x7f080ba7;
  public static final int ucrop_ic_reset=0x7f080ba8;
  public static final int ucrop_ic_rotate=0x7f080ba9;
  public static final int ucrop_ic_rotate_unselected=0x7f080baa;
  public static final int ucrop_ic_scale=0x7f080bab;
  public static final int ucrop_ic_scale_unselected=0x7f080bac;
  public static final int ucrop_rotate=0x7f080bad;
  public static final int ucrop_scale=0x7f080bae;
  public static final int ucrop_shadow_upside=0x7f080baf;
  public static final int ucrop_vector_ic_crop=0x7f080bb0;
  public static final int ucrop_vector_loader=0x7f080bb1;
  public static final int ucrop_vector_loader_animated=0x7f080bb2;
  public static final int ucrop_wrapper_controls_shape=0x7f080bb3;
  public static final int vertical_line_white=0x7f080bb4;
  public static final int video_editor_header_background=0x7f080bb5;
  public static final int video_editor_next_round_corner=0x7f080bb6;
  public static final int video_follow_bg=0x7f080bb7;
  public static final int video_following_bg=0x7f080bb8;
  public static final int video_identifier=0x7f080bb9;
  public static final int video_player_separator=0x7f080bba;
  public static final int watermark=0x7f080bbb;
  public static final int watermark_remush=0x7f080bbc;
  public static final int watermark_timeline_rounded_corners=0x7f080bbd;
  public static final int welcome_overlay=0x7f080bbe;
  public static final int welcome_photo_background=0x7f080bbf;
  public static final int welcome_photo_with_overlay=0x7f080bc0;
  /**
   * The last _false/_true pair, 0x7f080bc1 and 0x7f080bc2, keeps the _false-first order.
   */
  public static final int wendu_false=0x7f080bc1;
  public static final int wendu_true=0x7f080bc2;
  public static final int white_border_rectangle=0x7f080bc3;
  public static final int white_circle=0x7f080bc4;
  public static final int white_dot=0x7f080bc5;
  /**
   * yellow_button_bg holds the highest value shown, 0x7f080bc6, which is 2131233734 in decimal.
   * Because no value repeats, any two different fields here compare unequal.
   */
  public static final int yellow_button_bg=0x7f080bc6;
}
