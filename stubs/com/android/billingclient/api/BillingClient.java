/*
 * Stand-in for Google Play Billing's BillingClient, which is not served here: only the members this
 * project's billing code calls. It answers unpaid: no purchases are owned and a purchase flow ends
 * with USER_CANCELED and no purchase. Product details come from products.json next to this file
 * on the class path. Listeners are called at once, on the calling thread.
 *
 * For tests only: testOwnedProductIds. Product ids a test adds there are owned (purchase queries
 * return them, and a purchase flow for them ends with the purchase). No app or stand-in code ever
 * adds to it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** For tests only: product ids that count as owned. Empty unless a test fills it. */
    public static final List<String> testOwnedProductIds = new ArrayList<>();

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails skuDetails : readProducts()) {
            if (skuDetails.getType().equals(params.getType()) && params.getSkusList().contains(skuDetails.getSku())) {
                found.add(skuDetails);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (SkuDetails skuDetails : readProducts()) {
            if (skuDetails.getType().equals(skuType) && testOwnedProductIds.contains(skuDetails.getSku())) {
                purchases.add(new Purchase(skuDetails.getSku(), true));
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    /**
     * Shows no purchase screen: the flow ends at once through the PurchasesUpdatedListener.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        if (testOwnedProductIds.contains(sku)) {
            purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(new Purchase(sku, false))
            );
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Reads the product details from products.json on the class path; none if it is missing.
     */
    private static List<SkuDetails> readProducts() {
        List<SkuDetails> products = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("/com/android/billingclient/api/products.json")) {
            if (in == null) {
                return products;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject product = array.getJSONObject(i);
                products.add(new SkuDetails(
                        product.getString("productId"),
                        product.getString("type"),
                        product.getString("price"),
                        product.optString("subscriptionPeriod"),
                        product.optString("freeTrialPeriod")
                ));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read products.json", e);
        }
        return products;
    }
}
