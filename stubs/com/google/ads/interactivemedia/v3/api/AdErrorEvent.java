/* Stand-in for com.google.ads.interactivemedia.v3.api.AdErrorEvent (the IMA SDK is not served here). */
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    AdError getError();

    Object getUserRequestContext();
}
