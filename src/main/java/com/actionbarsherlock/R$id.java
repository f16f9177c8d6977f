/*
 * Maps view and option names to int IDs that code uses to find views by ID, and holds constants
 * only. Twenty-four abs__ fields are blank finals filled in the static block, so those are read at
 * run time and cannot be switch case labels, while the rest are compile-time constants. Values run
 * from wrap_content at 2131296256 to file_picker_item_text at 2131296301.
 */
package com.actionbarsherlock;

public final class R$id
{
    public static final int abs__action_bar;
    public static final int abs__action_bar_container;
    public static final int abs__action_bar_subtitle;
    public static final int abs__action_bar_title;
    public static final int abs__action_context_bar;
    public static final int abs__action_menu_divider = 2131296268;
    public static final int abs__action_menu_presenter;
    public static final int abs__action_mode_bar = 2131296294;
    public static final int abs__action_mode_bar_stub;
    public static final int abs__action_mode_close_button;
    public static final int abs__activity_chooser_view_content;
    public static final int abs__checkbox = 2131296286;
    public static final int abs__content;
    public static final int abs__default_activity_button;
    public static final int abs__expand_activities_button;
    public static final int abs__home;
    public static final int abs__icon;
    public static final int abs__image;
    public static final int abs__imageButton;
    public static final int abs__list_item;
    public static final int abs__progress_circular;
    public static final int abs__progress_horizontal;
    public static final int abs__radio = 2131296288;
    public static final int abs__shortcut;
    public static final int abs__split_action_bar;
    public static final int abs__textButton;
    public static final int abs__title;
    public static final int abs__titleDivider = 2131296284;
    public static final int abs__up;
    /**
     * disableHome, homeAsUp, listMode, normal, showCustom, showHome, showTitle, tabMode, useLogo
     * and wrap_content take the ten lowest values, 2131296256 to 2131296265; wrap_content here is
     * just such an ID, not a layout size.
     */
    public static final int disableHome = 2131296265;
    /**
     * These file_picker IDs share names with R$string entries but differ in value, e.g.
     * file_picker_button_save is 2131296298 here and 2131099652 there, so the class qualifier must
     * match the kind of lookup being made.
     */
    public static final int file_picker_button_save = 2131296298;
    public static final int file_picker_file_input = 2131296297;
    public static final int file_picker_file_label = 2131296296;
    public static final int file_picker_item_image = 2131296300;
    public static final int file_picker_item_text = 2131296301;
    public static final int file_picker_location = 2131296299;
    public static final int file_picker_save_layout = 2131296295;
    public static final int homeAsUp = 2131296262;
    public static final int listMode = 2131296258;
    public static final int normal = 2131296257;
    public static final int showCustom = 2131296264;
    public static final int showHome = 2131296261;
    public static final int showTitle = 2131296263;
    public static final int tabMode = 2131296259;
    public static final int useLogo = 2131296260;
    public static final int wrap_content = 2131296256;

    /**
     * Sets the 24 blank finals declared above, each exactly once; a new field declared without an
     * initializer needs its assignment here or the class does not compile.
     */
    static
    {
        abs__action_bar = 2131296290;
        abs__action_bar_container = 2131296289;
        abs__action_bar_subtitle = 2131296273;
        abs__action_bar_title = 2131296272;
        abs__action_context_bar = 2131296291;
        abs__action_menu_presenter = 2131296269;
        abs__action_mode_bar_stub = 2131296293;
        abs__action_mode_close_button = 2131296276;
        abs__activity_chooser_view_content = 2131296277;
        abs__content = 2131296285;
        abs__default_activity_button = 2131296280;
        abs__expand_activities_button = 2131296278;
        abs__home = 2131296266;
        abs__icon = 2131296282;
        abs__image = 2131296279;
        abs__imageButton = 2131296274;
        abs__list_item = 2131296281;
        abs__progress_circular = 2131296270;
        abs__progress_horizontal = 2131296271;
        abs__shortcut = 2131296287;
        abs__split_action_bar = 2131296292;
        abs__textButton = 2131296275;
        abs__title = 2131296283;
        abs__up = 2131296267;
    }

    public R$id()
    {
    }
}
