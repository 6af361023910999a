// Stand-in for Facebook's Audience Network SDK entry point, which is not served here: initialize
// does nothing but note that it was called.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
