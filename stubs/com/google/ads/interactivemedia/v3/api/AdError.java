/* Stand-in for com.google.ads.interactivemedia.v3.api.AdError (the IMA SDK is not served here): an ad failure. */
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
}
