package com.google.android.gms.ads;

/**
 * Stand-in for the banner size of Google's ads library, which is not served here.
 */
public class AdSize
{
    public static final AdSize SMART_BANNER = new AdSize();
}
