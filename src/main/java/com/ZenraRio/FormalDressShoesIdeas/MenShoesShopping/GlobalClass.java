package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import Ads.InterstitialAdSingleton;

import android.app.Application;

/**
 * Starts loading the first interstitial once at application start, before any activity tries to
 * show it.
 */
public class GlobalClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Create the singleton and load the interstitial at application start
        InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(this);
        mInterstitialAdSingleton.firstInterstitialLoad();
    }
}
