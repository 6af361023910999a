/*
 * Stand-in for Google Play Billing's BillingResult, which is not served here: only the members
 * this project's billing code uses. Made only by the stand-in BillingClient.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
