/*
 * Maps array resource names to int IDs for lookups through Android's Resources and holds no
 * behavior. Each *_labels ID sits one below its *_values partner, as ripples_speed_labels
 * 2131558408 and ripples_speed_values 2131558409 show.
 */
package com.actionbarsherlock;

public final class R$array
{
    public static final int ripples_count_labels = 2131558406;
    public static final int ripples_count_values = 2131558407;
    public static final int ripples_grid_size_labels = 2131558404;
    public static final int ripples_grid_size_values = 2131558405;
    public static final int ripples_speed_labels = 2131558408;
    public static final int ripples_speed_values = 2131558409;
    public static final int texture_type_labels_full = 2131558402;
    public static final int texture_type_labels_lite = 2131558400;
    public static final int texture_type_values_full = 2131558403;
    public static final int texture_type_values_lite = 2131558401;

    public R$array()
    {
    }
}
