// Stand-in for Google's mobile ads SDK (not served here): hears an ad's loads and closes.
package com.google.android.gms.ads;

/**
 * The SDK's listener also has failure, open and click callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
