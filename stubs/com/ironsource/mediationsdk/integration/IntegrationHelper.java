package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the IronSource SDK's IntegrationHelper, which is not served here: there is no SDK
 * integration to check, so it only says so in the log.
 */
public final class IntegrationHelper {

    private IntegrationHelper() {
    }

    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "IronSource stand-in: no integration to validate");
    }
}
