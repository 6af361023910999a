package com.jalvazo.foxcode_framework.billing.utils

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Connects to Google Play Billing, keeps the premium state, loads the product details of the
 * delegate's products and starts purchases. Premium means one of the delegate's products is owned.
 */
class BillingUtils private constructor() {

    companion object {
        val shared = BillingUtils()

        fun isPremium(): Boolean = shared.billingPurchasedS.value
    }

    /**
     * Setting it queries products and purchases when the connection is already set up, because
     * initialize may run before the delegate is set.
     */
    var delegate: BillingUtilsDelegate? = null
        set(value) {
            field = value
            queryProductsAndPurchases()
        }

    private val purchasedS = MutableStateFlow(false)

    /**
     * The premium state; emits when it changes.
     */
    val billingPurchasedS: StateFlow<Boolean> = purchasedS

    private val productDetailsLoadedS = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits each time product details were set on the delegate's products.
     */
    val productDetailsS: SharedFlow<Unit> = productDetailsLoadedS

    private var billingClient: BillingClient? = null
    private var isConnected = false

    /**
     * Owned product ids by SkuType, as the last purchase query of that type answered.
     */
    private val ownedProductIds = mutableMapOf<String, List<String>>()

    fun initialize(context: Context) {
        isConnected = false
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener { billingResult, purchases ->
                // A finished purchase is read back through the purchase query, which also
                // acknowledges it.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    !purchases.isNullOrEmpty()
                ) {
                    queryPurchases()
                }
            }
            .enablePendingPurchases()
            .build()
        // Set before connecting, as the setup callback may come at once.
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                isConnected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                queryProductsAndPurchases()
            }

            override fun onBillingServiceDisconnected() {
                isConnected = false
            }
        })
    }

    /**
     * Does nothing until the product's details are loaded.
     */
    fun purchase(activity: Activity, iapProduct: IAPProduct) {
        val skuDetails = iapProduct.skuDetails ?: return
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient?.launchBillingFlow(activity, params)
    }

    /**
     * Runs only once both the connection is set up and a delegate is set.
     */
    private fun queryProductsAndPurchases() {
        val client = billingClient ?: return
        val products = delegate?.productList() ?: return
        if (!isConnected) return
        IAPProductType.values().forEach { type ->
            val ids = products.filter { it.type == type }.map { it.idProduct }
            if (ids.isNotEmpty()) {
                val params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(type.skuType).build()
                client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        skuDetailsList?.forEach { skuDetails ->
                            products.find { it.idProduct == skuDetails.sku }?.skuDetails = skuDetails
                        }
                        productDetailsLoadedS.tryEmit(Unit)
                    }
                }
            }
        }
        queryPurchases()
    }

    private fun queryPurchases() {
        val client = billingClient ?: return
        if (!isConnected) return
        IAPProductType.values().forEach { type ->
            client.queryPurchasesAsync(type.skuType) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Pending purchases do not count until they are paid.
                    val purchased =
                        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    // Play refunds purchases that stay unacknowledged.
                    purchased.filter { !it.isAcknowledged }.forEach { acknowledge(it) }
                    ownedProductIds[type.skuType] = purchased.flatMap { it.skus }
                    updatePremium()
                }
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        val params =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { }
    }

    private fun updatePremium() {
        val productIds = delegate?.productList()?.map { it.idProduct } ?: return
        purchasedS.value = ownedProductIds.values.any { owned -> owned.any { it in productIds } }
    }
}
