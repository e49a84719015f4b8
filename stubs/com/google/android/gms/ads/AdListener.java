// Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener), which no
// registry here serves: callers override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The real listener has more callbacks than this one.
     */
    public void onAdClosed() {
    }
}
