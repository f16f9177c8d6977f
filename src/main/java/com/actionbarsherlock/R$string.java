/*
 * Maps string resource names to int IDs used for text lookups, and holds constants only. Six abs__
 * fields are blank finals set in the static block, so they are read at run time and cannot be
 * switch case labels; the rest are compile-time constants copied into referencing classes. Values
 * range from button_ok at 2131099648 to select_wallpaper at 2131099699.
 */
package com.actionbarsherlock;

public final class R$string
{
    public static final int abs__action_bar_home_description;
    public static final int abs__action_bar_up_description;
    public static final int abs__action_menu_overflow_description = 2131099659;
    public static final int abs__action_mode_done = 2131099660;
    public static final int abs__activity_chooser_view_dialog_title_default = 2131099662;
    public static final int abs__activity_chooser_view_see_all;
    public static final int abs__activitychooserview_choose_application;
    /**
     * abs__share_action_provider_share_with (2131099663) and abs__shareactionprovider_share_with
     * (2131099665) differ only by underscores yet are separate strings, so the spelling chosen
     * selects the text.
     */
    public static final int abs__share_action_provider_share_with = 2131099663;
    public static final int abs__shareactionprovider_share_with;
    public static final int abs__shareactionprovider_share_with_application;
    public static final int app_name = 2131099697;
    public static final int application_label = 2131099696;
    public static final int audio_category = 2131099684;
    public static final int audio_enabled_summary = 2131099686;
    public static final int audio_enabled_title = 2131099685;
    public static final int audio_volume_summary = 2131099688;
    public static final int audio_volume_title = 2131099687;
    public static final int button_cancel = 2131099649;
    public static final int button_ok = 2131099648;
    public static final int custom_image_none = 2131099673;
    public static final int custom_image_title = 2131099672;
    public static final int display_category = 2131099676;
    /**
     * The file_picker_ names overlap with R$id, where the same names map to view IDs such as
     * 2131296298; these map to strings, e.g. file_picker_button_save is 2131099652 here.
     */
    public static final int file_picker_button_save = 2131099652;
    public static final int file_picker_cant_read_folder = 2131099653;
    public static final int file_picker_empty = 2131099654;
    public static final int file_picker_file_label = 2131099655;
    public static final int file_picker_location = 2131099656;
    public static final int image_resolution_warning = 2131099695;
    /**
     * keep_image_ratio has a title at 2131099692, a summary at 2131099693 and a warning at
     * 2131099694, three separate strings.
     */
    public static final int keep_image_ratio_summary = 2131099693;
    public static final int keep_image_ratio_title = 2131099692;
    public static final int keep_image_ratio_warning = 2131099694;
    public static final int links_category = 2131099689;
    public static final int options_image_picker_browse_files = 2131099669;
    public static final int options_image_picker_open_gallery = 2131099668;
    public static final int options_label = 2131099667;
    public static final int preference_donate_summary = 2131099651;
    public static final int preference_donate_title = 2131099650;
    public static final int quality_category = 2131099677;
    /**
     * The title and summary strings for each ripples_ setting are adjacent, with the title one
     * below its summary: ripples_count_title 2131099680 and ripples_count_summary 2131099681.
     */
    public static final int ripples_count_summary = 2131099681;
    public static final int ripples_count_title = 2131099680;
    public static final int ripples_grid_size_summary = 2131099679;
    public static final int ripples_grid_size_title = 2131099678;
    public static final int ripples_speed_summary = 2131099683;
    public static final int ripples_speed_title = 2131099682;
    public static final int select_wallpaper = 2131099699;
    public static final int texture_type_summary = 2131099671;
    public static final int texture_type_title = 2131099670;
    public static final int upgrade_version_summary = 2131099675;
    public static final int upgrade_version_title = 2131099674;
    public static final int view_more_apps_summary = 2131099691;
    public static final int view_more_apps_title = 2131099690;
    public static final int wallpaper_description = 2131099698;

    /**
     * Assigns the six blank finals declared above, each exactly once; a field added without an
     * initializer must get its assignment here.
     */
    static
    {
        abs__action_bar_home_description = 2131099657;
        abs__action_bar_up_description = 2131099658;
        abs__activity_chooser_view_see_all = 2131099661;
        abs__activitychooserview_choose_application = 2131099664;
        abs__shareactionprovider_share_with = 2131099665;
        abs__shareactionprovider_share_with_application = 2131099666;
    }

    public R$string()
    {
    }
}
