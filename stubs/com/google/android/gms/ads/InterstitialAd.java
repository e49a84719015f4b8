// Stand-in for the ad service's full-screen ad (com.google.android.gms.ads.InterstitialAd), which
// no registry here serves: it never loads, so isLoaded() is false and the app goes on without ads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service is reached: nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the real ad after a successful load.
     */
    public boolean isLoaded() {
        return false;
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }
}
