/*
 * Stand-in for Google Play Billing's PurchasesResponseListener, which is not served here: only the
 * members this project's billing code uses.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
