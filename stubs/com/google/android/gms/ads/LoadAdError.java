// Stand-in for the Google Mobile Ads SDK's LoadAdError, which is not served here: the error a
// failed load reports. The stand-in loads never fail, so nothing here creates one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
