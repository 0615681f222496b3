/*
 * Runs the Android activity under Robolectric and checks the Connector calls it serves. Rating and
 * sharing are checked through the intents the shadow activity records. The banner is checked for
 * visibility and ad loads, both with and without a network. After setup the banner view is swapped
 * for one that only records load requests, so the tests count requests.
 */
package tnd.sweety.memorygames.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
    /**
     * The store page address, expected both as the rating intent's data and at the end of shared
     * text.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=tnd.sweety.memorygames.android";

    /** The device's GL check, which has no EGL under Robolectric. */
    @Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    private AndroidLauncher activity;
    private final List<AdRequest> loads = new ArrayList<>();

    @Before
    public void launch() {
        // setup() takes the activity through creation to resume, and the banner must start out
        // invisible.
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
        // The replacement is installed after setup, so only loadAd calls made by the tests are
        // recorded.
        activity.bannerAd = new AdView(activity) {
            @Override
            public void loadAd(AdRequest request) {
                loads.add(request);
            }
        };
        // Made invisible to match the state the first banner was in.
        activity.bannerAd.setVisibility(View.INVISIBLE);
    }

    @Test
    public void ratingOpensTheStorePage() {
        activity.rating();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(LINK), intent.getData());
    }

    @Test
    public void sharingSendsTheMessageAndLinkThroughAChooser() {
        // The message is followed directly by the link, with no space added between them.
        activity.sharing("Play! ");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Memory Games", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Play! " + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withANetworkTheBannerShowsWithAnAdAndHides() {
        // With the shadow's default connectivity, the banner shows and exactly one ad is
        // requested.
        activity.showBannerAd();
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        assertEquals(1, loads.size());
        activity.hideBannerAd();
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
    }

    @Test
    public void withoutANetworkTheBannerLoadsNoAdButStillHides() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, showing the banner neither makes it visible nor loads an ad.
        // Hiding still works on a banner made visible by hand, and no activity is started.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.showBannerAd();
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
        activity.bannerAd.setVisibility(View.VISIBLE);
        activity.hideBannerAd();
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, loads.size());
    }
}
