package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of Google's ads library, which is not served here. It carries
 * nothing.
 */
public class AdRequest
{
    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
