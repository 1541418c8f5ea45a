/*
 * Stand-in for the ad service's interstitial ad, which can't be had here: it never loads an ad,
 * so isLoaded() is false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
