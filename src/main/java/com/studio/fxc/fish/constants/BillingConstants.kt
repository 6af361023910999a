/*
 * Supplies the billing product catalogue and paywall info rows by overriding two lists from the
 * framework BillingConstants base class. The three product id constants feed productList, and each
 * info row pairs a drawable resource id with a string resource id. The Onetime product reads its
 * discount text through BaseApplication.instance when this object is first initialised, so the
 * application instance must already exist by then.
 */
package com.studio.fxc.fish.constants

import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import com.studio.fxc.fish.BaseApplication
import com.studio.fxc.fish.R

object BillingConstants : com.jalvazo.foxcode_framework.billing.utils.BillingConstants() {
    private const val SUBS_IN_APP = "com.fish.fishidentifier.identification.onetime"
    private const val SUBS_MONTH = "com.fish.fishidentifier.identification.monthly"
    private const val SUBS_YEAR = "com.fish.fishidentifier.identification.yearly"
    override val iapInfoList: List<Pair<Int, Int>> = listOf(
        Pair(R.drawable.ic_arrow_right, R.string.start_free_trial_and_plan),
        Pair(R.drawable.ic_arrow_right, R.string.limited_time_offer),
        Pair(R.drawable.ic_arrow_right, R.string.premium_upgrade)
    )
    /**
     * Products are listed as Year, Monthly, Onetime. Only Onetime is InApp, has feature set and
     * carries discount text, and only Year sets discount.
     */
    override val productList: List<IAPProduct> = listOf(
        IAPProduct(
            IAPProductType.Subscription,
            "Year",
            discountTimeInfo = null,
            discount = 3,
            feature = false,
            idProduct = SUBS_YEAR
        ),
        IAPProduct(
            IAPProductType.Subscription,
            "Monthly",
            discountTimeInfo = null,
            discount = null,
            feature = false,
            idProduct = SUBS_MONTH
        ),
        IAPProduct(
            IAPProductType.InApp,
            "Onetime",
            discountTimeInfo = BaseApplication.instance.getString(R.string.limited_time_offer),
            discount = null,
            feature = true,
            idProduct = SUBS_IN_APP
        )
    )
}
