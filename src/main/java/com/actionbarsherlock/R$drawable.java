/*
 * Maps drawable resource names to int IDs that code passes to resource lookups to obtain images,
 * and holds constants only. Every field here takes a literal at declaration, so each is a
 * compile-time constant copied into referencing classes. The abs__ entries fill 2130837504 through
 * 2130837588 in field order, and the remaining names follow from 2130837589 to 2130837602.
 */
package com.actionbarsherlock;

public final class R$drawable
{
    /**
     * Adjacent values do not reliably pair variants: abs__ab_bottom_solid_dark_holo 2130837504 and
     * abs__ab_bottom_solid_light_holo 2130837506 are split by abs__ab_bottom_solid_inverse_holo
     * 2130837505, so each variant has to be looked up by its own name rather than by adding an
     * offset.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
    public static final int abs__ab_bottom_solid_light_holo = 2130837506;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
    public static final int abs__ab_share_pack_holo_dark = 2130837509;
    public static final int abs__ab_share_pack_holo_light = 2130837510;
    public static final int abs__ab_solid_dark_holo = 2130837511;
    public static final int abs__ab_solid_light_holo = 2130837512;
    public static final int abs__ab_solid_shadow_holo = 2130837513;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
    public static final int abs__ab_stacked_solid_light_holo = 2130837515;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
    public static final int abs__ab_transparent_dark_holo = 2130837518;
    public static final int abs__ab_transparent_light_holo = 2130837519;
    public static final int abs__activated_background_holo_dark = 2130837520;
    public static final int abs__activated_background_holo_light = 2130837521;
    /**
     * The eight abs__btn_cab_done entries alternate dark then light, so each dark ID is one below
     * its light twin, e.g. default 2130837522 and 2130837523, pressed 2130837528 and 2130837529.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
    public static final int abs__btn_cab_done_default_holo_light = 2130837523;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
    public static final int abs__btn_cab_done_holo_dark = 2130837526;
    public static final int abs__btn_cab_done_holo_light = 2130837527;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
    public static final int abs__cab_background_bottom_holo_dark = 2130837530;
    public static final int abs__cab_background_bottom_holo_light = 2130837531;
    public static final int abs__cab_background_top_holo_dark = 2130837532;
    public static final int abs__cab_background_top_holo_light = 2130837533;
    public static final int abs__dialog_full_holo_dark = 2130837534;
    public static final int abs__dialog_full_holo_light = 2130837535;
    public static final int abs__ic_ab_back_holo_dark = 2130837536;
    public static final int abs__ic_ab_back_holo_light = 2130837537;
    public static final int abs__ic_cab_done_holo_dark = 2130837538;
    public static final int abs__ic_cab_done_holo_light = 2130837539;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837540;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837541;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837542;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837543;
    public static final int abs__ic_menu_share_holo_dark = 2130837544;
    public static final int abs__ic_menu_share_holo_light = 2130837545;
    public static final int abs__item_background_holo_dark = 2130837546;
    public static final int abs__item_background_holo_light = 2130837547;
    /**
     * Some abs__ list entries, such as abs__list_activated_holo, abs__list_focused_holo and
     * abs__list_longpressed_holo, carry no dark or light suffix and have a single ID with no
     * themed twin.
     */
    public static final int abs__list_activated_holo = 2130837548;
    public static final int abs__list_divider_holo_dark = 2130837549;
    public static final int abs__list_divider_holo_light = 2130837550;
    public static final int abs__list_focused_holo = 2130837551;
    public static final int abs__list_longpressed_holo = 2130837552;
    public static final int abs__list_pressed_holo_dark = 2130837553;
    public static final int abs__list_pressed_holo_light = 2130837554;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837555;
    public static final int abs__list_selector_background_transition_holo_light = 2130837556;
    public static final int abs__list_selector_disabled_holo_dark = 2130837557;
    public static final int abs__list_selector_disabled_holo_light = 2130837558;
    public static final int abs__list_selector_holo_dark = 2130837559;
    public static final int abs__list_selector_holo_light = 2130837560;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837561;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837562;
    /**
     * Progress entries mix themed pairs such as abs__progress_bg_holo_dark 2130837563 and
     * abs__progress_bg_holo_light 2130837564 with abs__progress_medium_holo 2130837567, which has
     * no twin and sits between abs__progress_horizontal_holo_light and
     * abs__progress_primary_holo_dark.
     */
    public static final int abs__progress_bg_holo_dark = 2130837563;
    public static final int abs__progress_bg_holo_light = 2130837564;
    public static final int abs__progress_horizontal_holo_dark = 2130837565;
    public static final int abs__progress_horizontal_holo_light = 2130837566;
    public static final int abs__progress_medium_holo = 2130837567;
    public static final int abs__progress_primary_holo_dark = 2130837568;
    public static final int abs__progress_primary_holo_light = 2130837569;
    public static final int abs__progress_secondary_holo_dark = 2130837570;
    public static final int abs__progress_secondary_holo_light = 2130837571;
    public static final int abs__spinner_48_inner_holo = 2130837572;
    public static final int abs__spinner_48_outer_holo = 2130837573;
    public static final int abs__spinner_ab_default_holo_dark = 2130837574;
    public static final int abs__spinner_ab_default_holo_light = 2130837575;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837576;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837577;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837578;
    public static final int abs__spinner_ab_focused_holo_light = 2130837579;
    public static final int abs__spinner_ab_holo_dark = 2130837580;
    public static final int abs__spinner_ab_holo_light = 2130837581;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837582;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837583;
    public static final int abs__tab_indicator_ab_holo = 2130837584;
    public static final int abs__tab_selected_focused_holo = 2130837585;
    public static final int abs__tab_selected_holo = 2130837586;
    public static final int abs__tab_selected_pressed_holo = 2130837587;
    public static final int abs__tab_unselected_pressed_holo = 2130837588;
    public static final int file_picker_file = 2130837589;
    public static final int file_picker_folder = 2130837590;
    /**
     * fire, galaxy, ice, metal, paper, rocks, sand, sky and wood hold values from 2130837591 to
     * 2130837602 but not contiguously, since ic_launcher, invalid and loading are interleaved
     * among them; each must be picked by name.
     */
    public static final int fire = 2130837591;
    public static final int galaxy = 2130837592;
    /**
     * Field order does not match numeric order here: ic_launcher is listed before ice yet holds
     * 2130837594 against ice's 2130837593, so declaration order cannot be used to derive IDs. The
     * same name in R$attr holds 2130772030, a different resource.
     */
    public static final int ic_launcher = 2130837594;
    public static final int ice = 2130837593;
    public static final int invalid = 2130837595;
    public static final int loading = 2130837596;
    public static final int metal = 2130837597;
    public static final int paper = 2130837598;
    public static final int rocks = 2130837599;
    public static final int sand = 2130837600;
    public static final int sky = 2130837601;
    public static final int wood = 2130837602;

    /**
     * Empty public constructor; an instance has no fields of its own, so callers use the static
     * constants directly.
     */
    public R$drawable()
    {
    }
}
