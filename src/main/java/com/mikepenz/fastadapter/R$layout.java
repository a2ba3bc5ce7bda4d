/*
 * Holds a fixed table of int identifiers for layout resources, one static final field per layout
 * name, with no behaviour of its own. Code picks an entry by field name and passes the int
 * wherever a layout id is expected. The class is final and its only constructor is private, so it
 * is used only through its static fields.
 */
package com.mikepenz.fastadapter;

public final class R$layout {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that reads
     * it; changing a number here does not reach already-compiled callers until they are rebuilt.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    public static final int abc_action_bar_up_container = 2131558402;
    public static final int abc_action_menu_item_layout = 2131558403;
    public static final int abc_action_menu_layout = 2131558404;
    public static final int abc_action_mode_bar = 2131558405;
    public static final int abc_action_mode_close_item_material = 2131558406;
    public static final int abc_activity_chooser_view = 2131558407;
    public static final int abc_activity_chooser_view_list_item = 2131558408;
    public static final int abc_alert_dialog_button_bar_material = 2131558409;
    public static final int abc_alert_dialog_material = 2131558410;
    public static final int abc_alert_dialog_title_material = 2131558411;
    public static final int abc_cascading_menu_item_layout = 2131558412;
    public static final int abc_dialog_title_material = 2131558413;
    public static final int abc_expanded_menu_layout = 2131558414;
    public static final int abc_list_menu_item_checkbox = 2131558415;
    public static final int abc_list_menu_item_icon = 2131558416;
    public static final int abc_list_menu_item_layout = 2131558417;
    public static final int abc_list_menu_item_radio = 2131558418;
    public static final int abc_popup_menu_header_item_layout = 2131558419;
    public static final int abc_popup_menu_item_layout = 2131558420;
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    public static final int abc_tooltip = 2131558428;
    /**
     * Values rise in declaration order and are all distinct but not contiguous: the abc_ run steps
     * by one up to 2131558428, then the next entry jumps to 2131558584, so no id may be derived
     * from a neighbour by arithmetic.
     */
    public static final int custom_dialog = 2131558584;
    public static final int notification_action = 2131558928;
    public static final int notification_action_tombstone = 2131558929;
    public static final int notification_template_custom_big = 2131558936;
    public static final int notification_template_icon_group = 2131558937;
    public static final int notification_template_part_chronometer = 2131558941;
    public static final int notification_template_part_time = 2131558942;
    public static final int select_dialog_item_material = 2131558993;
    public static final int select_dialog_multichoice_material = 2131558994;
    public static final int select_dialog_singlechoice_material = 2131558995;
    public static final int support_simple_spinner_dropdown_item = 2131559031;

    /**
     * Private so no instance can be created from outside; super() only runs Object's constructor.
     */
    private R$layout() {
        super();
    }
}
