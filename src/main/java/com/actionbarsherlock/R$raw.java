/*
 * Maps the raw resource name water to its int ID, 2131034112.
 */
package com.actionbarsherlock;

public final class R$raw
{
    public static final int water = 2131034112;

    public R$raw()
    {
    }
}
