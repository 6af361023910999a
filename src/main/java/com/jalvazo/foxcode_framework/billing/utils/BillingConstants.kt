package com.jalvazo.foxcode_framework.billing.utils

import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * Base of an app's billing constants.
 */
abstract class BillingConstants {
    /**
     * Each pair is a drawable resource followed by a string resource.
     */
    abstract val iapInfoList: List<Pair<Int, Int>>

    abstract val productList: List<IAPProduct>
}
