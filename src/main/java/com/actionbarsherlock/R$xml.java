/*
 * Maps the XML resource names options_full, options_lite and service to int IDs.
 */
package com.actionbarsherlock;

public final class R$xml
{
    public static final int options_full = 2130968576;
    public static final int options_lite = 2130968577;
    public static final int service = 2130968578;

    public R$xml()
    {
    }
}
