// Stand-in for Google's mobile ads SDK (not served here): no network and no ad on screen. Each
// request is filled at once; show() logs that an interstitial was shown, then reports it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * show() reports the close at once; the SDK reports it only when the user dismisses the ad.
 */
public class InterstitialAd {
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "Interstitial shown: " + adUnitId);
        if (listener != null) listener.onAdClosed();
    }
}
