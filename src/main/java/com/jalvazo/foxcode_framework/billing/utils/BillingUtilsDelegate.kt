package com.jalvazo.foxcode_framework.billing.utils

import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * Supplies BillingUtils and the subscription screen with the app's info rows and products.
 */
interface BillingUtilsDelegate {
    fun iapInfo(): List<IAPInfo>

    fun productList(): List<IAPProduct>
}
