/*
 * Maps dimension resource names to int IDs that code reads sizes and paddings through, and holds
 * constants only. One field, abs__config_prefDialogWidth, is a blank final set in the static
 * block, so unlike the others it is not copied into callers and cannot be a switch case label.
 */
package com.actionbarsherlock;

public final class R$dimen
{
    public static final int abs__action_bar_default_height = 2131230733;
    public static final int abs__action_bar_icon_vertical_padding = 2131230734;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131230738;
    public static final int abs__action_bar_subtitle_text_size = 2131230736;
    public static final int abs__action_bar_subtitle_top_margin = 2131230737;
    public static final int abs__action_bar_title_text_size = 2131230735;
    public static final int abs__action_button_min_width = 2131230739;
    public static final int abs__alert_dialog_title_height = 2131230740;
    public static final int abs__config_prefDialogWidth;
    public static final int abs__dialog_min_width_major = 2131230741;
    public static final int abs__dialog_min_width_minor = 2131230742;
    /**
     * Not the same resource as abs__action_button_min_width: this holds 2131230743 and that one
     * 2131230739, so the abs__ prefix matters when picking one.
     */
    public static final int action_button_min_width = 2131230743;
    public static final int half_icon_size = 2131230730;
    public static final int icon_size = 2131230729;
    public static final int large_padding = 2131230720;
    public static final int large_text = 2131230725;
    public static final int medium_padding = 2131230721;
    public static final int medium_text = 2131230726;
    public static final int min_button_width = 2131230731;
    public static final int small_padding = 2131230722;
    public static final int small_text = 2131230727;
    public static final int tiny_padding = 2131230723;
    public static final int verylarge_text = 2131230724;
    public static final int verysmall_text = 2131230728;

    static
    {
        abs__config_prefDialogWidth = 2131230732;
    }

    public R$dimen()
    {
    }
}
