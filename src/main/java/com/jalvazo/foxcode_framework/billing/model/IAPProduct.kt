package com.jalvazo.foxcode_framework.billing.model

import com.android.billingclient.api.SkuDetails
import com.jalvazo.foxcode_framework.billing.utils.BillingFormatUtils

/**
 * A product offered on the subscription screen. skuDetails stays null until BillingUtils has
 * loaded the product's details from Play Billing.
 */
class IAPProduct(
    val type: IAPProductType,
    val name: String,
    val discountTimeInfo: String?,
    val discount: Int?,
    val feature: Boolean,
    val idProduct: String
) {
    var isItemSelected = false

    var skuDetails: SkuDetails? = null

    /**
     * discountTimeInfo when given, otherwise the discount as "Save 3%", otherwise null.
     */
    val desc: String? = discountTimeInfo ?: discount?.let { "Save $it%" }

    val showBadge: Boolean
        get() = feature

    val isFreeTrial: Boolean
        get() = !skuDetails?.freeTrialPeriod.isNullOrEmpty()

    /**
     * Length of the free trial in days, or null when there is none.
     */
    val freeTrialDays: Int?
        get() = BillingFormatUtils.getDays(skuDetails?.freeTrialPeriod)
}
