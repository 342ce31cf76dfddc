/*
 * Keeps one banner in step with its screen: the listener set in the constructor reveals the view
 * when an ad loads, and the requested flag, the only state, holds loadAd to one call per instance.
 */
package Ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Drives a screen's banner through its life: requested on the first resume and shown once an ad
 * has loaded, then paused, resumed and destroyed with the screen.
 */
public class GoogleAdsNew {

    private final AdView adView;
    private boolean requested;

    public GoogleAdsNew(Activity activity, final AdView adView) {
        this.adView = adView;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void startAdsCall() {
        // The first call loads; later calls only resume, so coming back to the screen requests no
        // new banner.
        if (requested) {
            adView.resume();
        } else {
            requested = true;
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void stopAdsCall() {
        adView.pause();
    }

    public void destroyAds() {
        adView.destroy();
    }
}
