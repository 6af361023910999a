package com.jalvazo.foxcode_framework.billing.model

import com.android.billingclient.api.BillingClient

/**
 * How a product is sold; skuType is the matching Play Billing SkuType.
 */
enum class IAPProductType(val skuType: String) {
    Subscription(BillingClient.SkuType.SUBS),
    InApp(BillingClient.SkuType.INAPP)
}
