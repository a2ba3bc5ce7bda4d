package app.veldarex;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant.
 * The Java compiler copies the number into every class that reads it rather than loading this
 * field at runtime. After any value here changes, every class that uses one must be recompiled as
 * well. Otherwise it keeps the old number and asks for whatever drawable now sits at that ID, or
 * for one that no longer exists. The same property is what lets these fields serve as case labels
 * in a switch. The Java language also rules out two fields with the same name in one class, so
 * each name maps to one value.
 */
public final class R$drawable {
  /**
   * Values rise by exactly one per field, in name order, from 0x7f0800cc here to 0x7f080249 on the
   * last field: 0x249 minus 0xcc is 0x17d, so 382 entries. While numbers keep following name
   * order, adding or removing one name shifts the number of every field that sorts after it. So no
   * number from this class should be written to files, preferences or databases; store the
   * resource name and resolve it at runtime. The top byte 0x7f keeps every value positive as an
   * int. None is zero, which the Android resource APIs treat as "no resource".
   */
  public static final int aar_ic_check=0x7f0800cc;
  public static final int aar_ic_clear=0x7f0800cd;
  public static final int aar_ic_pause=0x7f0800ce;
  public static final int aar_ic_play=0x7f0800cf;
  public static final int aar_ic_rec=0x7f0800d0;
  public static final int aar_ic_restart=0x7f0800d1;
  public static final int aar_ic_stop=0x7f0800d2;
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800d3;
  public static final int abc_action_bar_item_background_material=0x7f0800d4;
  public static final int abc_btn_borderless_material=0x7f0800d5;
  public static final int abc_btn_check_material=0x7f0800d6;
  public static final int abc_btn_check_material_anim=0x7f0800d7;
  /**
   * Zero-padded frame suffixes keep name order equal to numeric order: _000 gets 0x7f0800d8 and
   * _015 gets 0x7f0800d9. The same holds for the switch frames _00001 and _00012 below. Without
   * the padding, a frame such as _15 would sort ahead of _2 and take the lower ID.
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
  /**
   * The step from 0x7f0800ff to 0x7f080100 is an ordinary carry in the low bits. The 0x7f08 prefix
   * stays the same, and numeric order still matches name order across the boundary. Comparisons or
   * range checks on these values must treat them as full ints, not as single bytes.
   */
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
  public static final int default_cover1=0x7f0801a2;
  public static final int default_cover2=0x7f0801a3;
  /**
   * default_cover2_greyscale takes 0x7f0801a4, between default_cover2 and default_cover3. As a
   * result, the five numbered covers are not consecutive: default_cover3 is 0x7f0801a5, not
   * 0x7f0801a4. Code must not reach the n-th cover by adding an offset to default_cover1; pick
   * each field by name instead.
   */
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
   * The emoji suffixes are hex digits, but the IDs do not track them. For example, emoji_1f321 is
   * 0x7f080215 and the next name, emoji_1f324, is 0x7f080216: one step up even though two suffixes
   * are skipped. An ID therefore cannot be computed from a suffix, and any table keyed by suffix
   * has to list each field explicitly. This block runs from 0x7f0801c5 to 0x7f080249, which is 133
   * entries.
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
   * Name order compares characters, not numeric values. So emoji_1655 sorts before emoji_1f004:
   * the first two characters match, and at the third, '6' comes before 'f'. Likewise
   * emoji_002a_20e3 sits between emoji_0023 and emoji_0030, because '3' sorts below 'a' in the
   * fourth place and '2' below '3' in the third.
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
  public static final int emoji_1f357=0x7f080249;
}
