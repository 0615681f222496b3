package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner view of Google's ads library, which is not served here. It is an
 * empty view: it shows no ad and reaches no ad service.
 */
public class AdView extends View
{
    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { }

    public void setAdSize(AdSize adSize) { }

    public void loadAd(AdRequest request) { }
}
