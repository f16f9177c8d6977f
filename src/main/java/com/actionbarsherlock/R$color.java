/*
 * Maps color resource names to int IDs for resource lookups, with no logic or state. The ten
 * unprefixed names hold 2131165184 through 2131165193, and the abs__ names continue from
 * 2131165194 to 2131165206.
 */
package com.actionbarsherlock;

public final class R$color
{
    /**
     * The abs__ entries mostly come in holo_dark/holo_light pairs whose values differ by one, e.g.
     * abs__background_holo_dark 2131165194 and abs__background_holo_light 2131165195;
     * abs__holo_blue_light at 2131165202 has no dark partner.
     */
    public static final int abs__background_holo_dark = 2131165194;
    public static final int abs__background_holo_light = 2131165195;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131165198;
    public static final int abs__bright_foreground_disabled_holo_light = 2131165199;
    public static final int abs__bright_foreground_holo_dark = 2131165196;
    public static final int abs__bright_foreground_holo_light = 2131165197;
    public static final int abs__bright_foreground_inverse_holo_dark = 2131165200;
    public static final int abs__bright_foreground_inverse_holo_light = 2131165201;
    public static final int abs__holo_blue_light = 2131165202;
    public static final int abs__primary_text_disable_only_holo_dark = 2131165203;
    public static final int abs__primary_text_disable_only_holo_light = 2131165204;
    public static final int abs__primary_text_holo_dark = 2131165205;
    public static final int abs__primary_text_holo_light = 2131165206;
    public static final int black = 2131165185;
    public static final int blue = 2131165188;
    public static final int dialog = 2131165191;
    public static final int gray = 2131165189;
    public static final int green = 2131165186;
    public static final int hyperlink = 2131165190;
    public static final int red = 2131165187;
    public static final int toolbar = 2131165192;
    public static final int white = 2131165184;
    public static final int window_background = 2131165193;

    public R$color()
    {
    }
}
