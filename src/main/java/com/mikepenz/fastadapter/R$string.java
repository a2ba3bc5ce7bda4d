/*
 * Maps each string name to a fixed int id, in the same shape as the layout table. Alongside
 * general abc_ entries it carries ids for descriptive library metadata such as name, version,
 * author and licence, all exposed only as static constants on a final class that is never
 * instantiated.
 */
package com.mikepenz.fastadapter;

public final class R$string {
    /**
     * Each field holds only an int id and is inlined into callers at compile time; no string text
     * appears in this class, so editing a displayed string does not change this table.
     */
    public static final int abc_action_bar_home_description = 2131886149;
    public static final int abc_action_bar_up_description = 2131886150;
    public static final int abc_action_menu_overflow_description = 2131886151;
    public static final int abc_action_mode_done = 2131886152;
    public static final int abc_activity_chooser_view_see_all = 2131886153;
    public static final int abc_activitychooserview_choose_application = 2131886154;
    public static final int abc_capital_off = 2131886155;
    public static final int abc_capital_on = 2131886156;
    public static final int abc_menu_alt_shortcut_label = 2131886157;
    public static final int abc_menu_ctrl_shortcut_label = 2131886158;
    public static final int abc_menu_delete_shortcut_label = 2131886159;
    public static final int abc_menu_enter_shortcut_label = 2131886160;
    public static final int abc_menu_function_shortcut_label = 2131886161;
    public static final int abc_menu_meta_shortcut_label = 2131886162;
    public static final int abc_menu_shift_shortcut_label = 2131886163;
    public static final int abc_menu_space_shortcut_label = 2131886164;
    public static final int abc_menu_sym_shortcut_label = 2131886165;
    public static final int abc_prepend_shortcut_label = 2131886166;
    public static final int abc_search_hint = 2131886167;
    public static final int abc_searchview_description_clear = 2131886168;
    public static final int abc_searchview_description_query = 2131886169;
    public static final int abc_searchview_description_search = 2131886170;
    public static final int abc_searchview_description_submit = 2131886171;
    public static final int abc_searchview_description_voice = 2131886172;
    public static final int abc_shareactionprovider_share_with = 2131886173;
    public static final int abc_shareactionprovider_share_with_application = 2131886174;
    public static final int abc_toolbar_collapse_description = 2131886175;
    /**
     * Ids jump here from 2131886175 to 2131887195 and keep rising with gaps, for example
     * 2131887377 then 2131887622, so neighbouring names do not imply neighbouring ids.
     */
    public static final int define_fastadapter = 2131887195;
    public static final int fastadapter_lib_version = 2131887377;
    /**
     * Eleven consecutive ids, 2131887622 through 2131887632, one per library_fastadapter_ field;
     * each stores an id, not the author, website or other value itself.
     */
    public static final int library_fastadapter_author = 2131887622;
    public static final int library_fastadapter_authorWebsite = 2131887623;
    public static final int library_fastadapter_isOpenSource = 2131887624;
    public static final int library_fastadapter_libraryDescription = 2131887625;
    public static final int library_fastadapter_libraryName = 2131887626;
    public static final int library_fastadapter_libraryVersion = 2131887627;
    public static final int library_fastadapter_libraryWebsite = 2131887628;
    public static final int library_fastadapter_licenseId = 2131887629;
    public static final int library_fastadapter_owner = 2131887630;
    public static final int library_fastadapter_repositoryLink = 2131887631;
    public static final int library_fastadapter_year = 2131887632;
    public static final int search_menu_title = 2131887933;
    public static final int status_bar_notification_info_overflow = 2131888047;

    /**
     * Private so the class cannot be instantiated; super() only runs Object's constructor.
     */
    private R$string() {
        super();
    }
}
