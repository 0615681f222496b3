/*
 * Android activity that hosts the libGDX game and carries out the Connector requests the game
 * makes. onCreate reads the store URL, app name and ad unit id from resources and creates the game
 * view with this activity as its Connector. It then lays a hidden banner ad along the bottom of a
 * RelativeLayout, above a game view that fills the screen. Banner calls may come from the game's
 * render thread, so both showBannerAd and hideBannerAd post their view changes to the UI thread.
 */
package tnd.sweety.memorygames.android;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import tnd.sweety.memorygames.Connector;
import tnd.sweety.memorygames.MatchUp;

public class AndroidLauncher extends AndroidApplication implements Connector
{

    AdView bannerAd;

    String GOOGLE_PLAY_URL;
    String APP_NAME;
    String ADMOB_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The store URL is the app_url resource with the package name appended; rating opens it
        // and sharing appends it to the message.
        GOOGLE_PLAY_URL = getResources().getString(R.string.app_url)
                + getPackageName();
        APP_NAME = getResources().getString(R.string.app_name);
        ADMOB_ID = getResources().getString(R.string.admob_id);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        View gameView = initializeForView(new MatchUp(this), config);

        // setupAds must run before the layout below adds bannerAd, since bannerAd stays null until
        // then.
        setupAds();

        RelativeLayout layout = new RelativeLayout(this);
        // -1 is MATCH_PARENT for both width and height, so the game fills the layout.
        layout.addView(gameView, -1, -1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(bannerAd, params);

        setContentView(layout);
    }

    public void setupAds()
    {
        bannerAd = new AdView(this);
        // The banner starts invisible; only showBannerAd makes it visible and requests an ad.
        bannerAd.setVisibility(AdView.INVISIBLE);
        bannerAd.setBackgroundColor(Color.rgb(230, 126, 34));
        bannerAd.setAdUnitId(ADMOB_ID);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
    }

    @Override
    public void rating()
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse(GOOGLE_PLAY_URL)));
    }

    @Override
    public void sharing(String msg)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, msg + GOOGLE_PLAY_URL);

        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, APP_NAME));
    }

    @Override
    public void showBannerAd()
    {
        // Without an active, connected network the banner is left as it is and no ad is requested.
        if (isConnected()) {
            runOnUiThread(new Runnable() {

                @Override
                public void run()
                {
                    bannerAd.setVisibility(AdView.VISIBLE);
                    bannerAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }

    @Override
    public void hideBannerAd()
    {
        // Hiding needs no network, so it also works offline.
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                bannerAd.setVisibility(AdView.INVISIBLE);
            }
        });
    }

    private boolean isConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null is checked first.
        return ni != null && ni.isConnected();
    }

}
