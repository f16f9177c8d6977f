/*
 * Lists int IDs for theme attribute resources by name, which code uses when it resolves a themed
 * or styled value; the class holds no state beyond these constants. Most fields take a literal at
 * declaration, while ten are blank finals assigned once in the static block, and that changes how
 * callers see them. Field order is alphabetical and says nothing about numeric order:
 * titleTextStyle holds the lowest value, 2130771968.
 */
package com.actionbarsherlock;

public final class R$attr
{
    /**
     * A field with a literal initializer like this one is a compile-time constant, so referencing
     * classes copy 2130772025 into their own code; changing it here has no effect on them until
     * they are recompiled.
     */
    public static final int absForceOverflow = 2130772025;
    public static final int actionBarDivider = 2130771982;
    public static final int actionBarItemBackground = 2130771983;
    public static final int actionBarSize = 2130771981;
    public static final int actionBarSplitStyle = 2130771979;
    /**
     * Declared without a value, so this is not a constant variable: each read goes through the
     * field at run time, triggering class initialization, and it cannot appear as a switch case
     * label.
     */
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle = 2130771975;
    public static final int actionBarTabStyle = 2130771974;
    public static final int actionBarTabTextStyle;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130772011;
    public static final int actionDropDownStyle;
    public static final int actionMenuTextAppearance = 2130771984;
    public static final int actionMenuTextColor = 2130771985;
    public static final int actionModeBackground = 2130771988;
    public static final int actionModeCloseButtonStyle = 2130771987;
    public static final int actionModeCloseDrawable = 2130771990;
    public static final int actionModePopupWindowStyle = 2130771992;
    public static final int actionModeShareDrawable;
    public static final int actionModeSplitBackground = 2130771989;
    public static final int actionModeStyle;
    public static final int actionOverflowButtonStyle;
    public static final int actionSpinnerItemStyle = 2130772016;
    public static final int activatedBackgroundIndicator = 2130772024;
    public static final int activityChooserViewStyle = 2130772023;
    public static final int background = 2130771970;
    public static final int backgroundSplit = 2130771971;
    public static final int backgroundStacked = 2130772032;
    public static final int buttonStyleSmall = 2130771993;
    public static final int customNavigationLayout = 2130772033;
    public static final int displayOptions = 2130772027;
    public static final int divider = 2130771973;
    public static final int dividerVertical = 2130772009;
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130772015;
    public static final int expandActivityOverflowButtonDrawable = 2130772048;
    public static final int headerBackground = 2130772042;
    public static final int height = 2130771972;
    public static final int homeAsUpIndicator = 2130772012;
    public static final int homeLayout = 2130772034;
    public static final int horizontalDivider = 2130772040;
    /**
     * Shares its name with R$drawable.ic_launcher but holds 2130772030 rather than 2130837594, so
     * the two are separate resources and the class qualifier decides which one a caller gets.
     */
    public static final int ic_launcher = 2130772030;
    public static final int indeterminateProgressStyle = 2130772036;
    public static final int initialActivityCount = 2130772047;
    public static final int itemBackground = 2130772043;
    public static final int itemIconDisabledAlpha = 2130772045;
    public static final int itemPadding = 2130772038;
    public static final int itemTextAppearance = 2130772039;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeightSmall = 2130772003;
    public static final int listPreferredItemPaddingLeft = 2130772004;
    public static final int listPreferredItemPaddingRight = 2130772005;
    public static final int logo = 2130772031;
    public static final int navigationMode = 2130772026;
    public static final int popupMenuStyle;
    public static final int preserveIconSpacing = 2130772046;
    public static final int progressBarPadding = 2130772037;
    public static final int progressBarStyle = 2130772035;
    public static final int spinnerDropDownItemStyle = 2130772002;
    public static final int spinnerItemStyle = 2130772001;
    public static final int subtitle = 2130772029;
    public static final int subtitleTextStyle = 2130771969;
    public static final int textAppearanceLargePopupMenu = 2130771995;
    public static final int textAppearanceListItemSmall = 2130772006;
    public static final int textAppearanceSmall = 2130771997;
    public static final int textAppearanceSmallPopupMenu = 2130771996;
    public static final int textColorPrimary = 2130771998;
    public static final int textColorPrimaryDisableOnly = 2130771999;
    public static final int textColorPrimaryInverse = 2130772000;
    public static final int title = 2130772028;
    public static final int titleTextStyle = 2130771968;
    public static final int verticalDivider = 2130772041;
    public static final int windowActionBar = 2130772018;
    public static final int windowActionBarOverlay = 2130772019;
    public static final int windowActionModeOverlay = 2130772020;
    public static final int windowAnimationStyle = 2130772044;
    public static final int windowContentOverlay = 2130771994;
    public static final int windowMinWidthMajor = 2130772007;
    public static final int windowMinWidthMinor = 2130772008;
    public static final int windowNoTitle = 2130772017;
    public static final int windowSplitActionBar = 2130772021;

    /**
     * Assigns the ten blank finals declared above, one statement each; Java requires each to be
     * assigned exactly once here, so a field added without an initializer also needs its
     * assignment in this block.
     */
    static
    {
        actionBarStyle = 2130771978;
        actionBarTabTextStyle = 2130771976;
        actionBarWidgetTheme = 2130771980;
        actionDropDownStyle = 2130772010;
        actionModeShareDrawable = 2130771991;
        actionModeStyle = 2130771986;
        actionOverflowButtonStyle = 2130771977;
        dropDownListViewStyle = 2130772013;
        listPopupWindowStyle = 2130772022;
        popupMenuStyle = 2130772014;
    }

    /**
     * Public no-arg constructor with no body; an instance carries no fields, so all use goes
     * through the static constants.
     */
    public R$attr()
    {
    }
}
