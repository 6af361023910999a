/*
 * Stand-in for Google Play Billing's Purchase, which is not served here: only the members this
 * project's billing code uses. Made only by the stand-in BillingClient, for products a test marked
 * owned.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final boolean acknowledged;

    Purchase(String sku, boolean acknowledged) {
        this.sku = sku;
        this.acknowledged = acknowledged;
    }

    @NonNull
    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    @NonNull
    public String getPurchaseToken() {
        return "test-token-" + sku;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
