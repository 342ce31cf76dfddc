/*
 * Holds a single InterstitialAd behind a synchronized getInstance. firstInterstitialLoad must run
 * before showInterstitial, which dereferences mInterstitialAd; after that, every close and every
 * miss starts a new load.
 */
package Ads;

import android.content.Context;

import com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial for the whole process. It is loaded at application start and loaded again each
 * time one closes, so that the next showInterstitial() finds it ready.
 */
public class InterstitialAdSingleton {

    private static InterstitialAdSingleton instance;
    private final Context context;
    private InterstitialAd mInterstitialAd;

    private InterstitialAdSingleton(Context context) {
        // The application context outlives any Activity passed in, so the process-wide instance
        // keeps no screen alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized InterstitialAdSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdSingleton(context);
        }
        return instance;
    }

    /**
     * Each call builds a new InterstitialAd, so calling it twice drops the first one along with
     * its listener.
     */
    public void firstInterstitialLoad() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.inter_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // A miss shows nothing this time; the load it starts serves a later call.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
