/*
 * Maps layout resource names to int IDs passed to inflation, and holds constants only. Values
 * follow declaration order from abs__action_bar_home at 2130903040 to sherlock_spinner_item at
 * 2130903063, one per field. Only abs__action_mode_bar, abs__list_menu_item_layout and the four
 * unprefixed layouts are compile-time constants; the other eighteen are blank finals assigned in
 * the static block and read at run time.
 */
package com.actionbarsherlock;

public final class R$layout
{
    public static final int abs__action_bar_home;
    public static final int abs__action_bar_tab;
    public static final int abs__action_bar_tab_bar_view;
    public static final int abs__action_bar_title_item;
    public static final int abs__action_menu_item_layout;
    public static final int abs__action_menu_layout;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item;
    public static final int abs__activity_chooser_view;
    public static final int abs__activity_chooser_view_list_item;
    public static final int abs__dialog_title_holo;
    public static final int abs__list_menu_item_checkbox;
    public static final int abs__list_menu_item_icon;
    public static final int abs__list_menu_item_layout = 2130903053;
    public static final int abs__list_menu_item_radio;
    public static final int abs__popup_menu_item_layout;
    public static final int abs__screen_action_bar;
    public static final int abs__screen_action_bar_overlay;
    public static final int abs__screen_simple;
    public static final int abs__screen_simple_overlay_action_mode;
    public static final int file_picker = 2130903060;
    public static final int file_picker_item = 2130903061;
    public static final int sherlock_spinner_dropdown_item = 2130903062;
    public static final int sherlock_spinner_item = 2130903063;

    /**
     * Assigns each of the eighteen blank finals once; abs__action_mode_bar (2130903046) and
     * abs__list_menu_item_layout (2130903053) are set at declaration, so they are absent here even
     * though their neighbours in value appear.
     */
    static
    {
        abs__action_bar_home = 2130903040;
        abs__action_bar_tab = 2130903041;
        abs__action_bar_tab_bar_view = 2130903042;
        abs__action_bar_title_item = 2130903043;
        abs__action_menu_item_layout = 2130903044;
        abs__action_menu_layout = 2130903045;
        abs__action_mode_close_item = 2130903047;
        abs__activity_chooser_view = 2130903048;
        abs__activity_chooser_view_list_item = 2130903049;
        abs__dialog_title_holo = 2130903050;
        abs__list_menu_item_checkbox = 2130903051;
        abs__list_menu_item_icon = 2130903052;
        abs__list_menu_item_radio = 2130903054;
        abs__popup_menu_item_layout = 2130903055;
        abs__screen_action_bar = 2130903056;
        abs__screen_action_bar_overlay = 2130903057;
        abs__screen_simple = 2130903058;
        abs__screen_simple_overlay_action_mode = 2130903059;
    }

    /**
     * Empty constructor; there is nothing to set up per instance.
     */
    public R$layout()
    {
    }
}
