// Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest), which no
// registry here serves: carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
