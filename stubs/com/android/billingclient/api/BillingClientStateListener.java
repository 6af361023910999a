/*
 * Stand-in for Google Play Billing's BillingClientStateListener, which is not served here: only
 * the members this project's billing code uses.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
