/*
 * Stand-in for Google Play Billing's SkuDetails, which is not served here: only the members this
 * project's billing code uses. Made only by the stand-in BillingClient, from products.json.
 * Periods are ISO 8601 ("P1M", "P3D"); an absent period is "".
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @NonNull
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    @NonNull
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
