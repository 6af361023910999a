/*
 * Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener, which is not served here:
 * only the members this project's billing code uses.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
