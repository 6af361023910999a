/*
 * Drives the subscription screen, the home screen and the product list adapter, and checks what a
 * paid or unpaid user sees. Each test builds activities from their intents, runs the main looper
 * with settle or waitUntil from AppTest, then reads views and BillingUtils.isPremium. Premium
 * state comes from BillingClient.testOwnedProductIds. makePremium and the purchase test add to it,
 * and AppTest's @After clears it, so every test starts unpaid. Product rows come from the shared
 * BillingConstants.productList, whose isItemSelected flags the screen changes in place.
 */
package com.jalvazo.foxcode_framework.billing

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.jalvazo.foxcode_framework.R
import com.jalvazo.foxcode_framework.billing.adapter.IAPProductAdapter
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import com.jalvazo.foxcode_framework.billing.utils.BillingFormatUtils
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.studio.fxc.fish.AppTest
import com.studio.fxc.fish.constants.BillingConstants
import com.studio.fxc.fish.ui.camera.CameraActivity
import com.studio.fxc.fish.ui.home.HomeFragment
import com.studio.fxc.fish.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.studio.fxc.fish.R as AppR

// Tall enough for every product row.
@Config(qualifiers = "w411dp-h2000dp")
class SubscriptionTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the Application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()



    /**
     * setup takes MainActivity through create, start and resume, but the home fragment's binding
     * can still be null afterwards. So this polls until a HomeFragment with a binding exists;
     * waitUntil fails the test after 250 tries.
     */
    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.binding != null } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then throws, so every position read must fit on the configured screen height.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun subscriptionScreenListsProductsAndContinueComesBackUnpaid() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java,
            SubscriptionActivity.newIntent(app, false)).setup().get()
        // Lets 100 ms of app time pass so that queued main-looper work, such as binding the
        // product rows, runs before the list is read.
        settle(100)
        val rv = screen.findViewById<RecyclerView>(R.id.rvProductItems)
        // One row per entry of BillingConstants.productList, in the same order, as the name check
        // below relies on.
        assertEquals(3, rv.adapter!!.itemCount)
        BillingConstants.productList.forEachIndexed { i, product ->
            assertEquals(product.name, rv.row(i).text(R.id.tvProductName))
        }
        // Prices are read row by row, so this also pins the row order: the first row is $29.99,
        // the second $4.99 and the third $49.99.
        assertEquals(listOf("$29.99", "$4.99", "$49.99"), (0..2).map { rv.row(it).text(R.id.tvProductPrice) })

        // Clicking a row selects it and clears the others on the shared list itself. Selecting row
        // 1 leaves the flags as false, true, false.
        rv.row(1).performClick()
        settle(100)
        assertEquals(listOf(false, true, false), BillingConstants.productList.map { it.isItemSelected })

        // With nothing owned, Continue reaches billing but no purchase completes, so the user
        // stays unpaid and the screen stays open.
        screen.findViewById<View>(R.id.tvContinue).performClick()
        settle(100)
        assertFalse(BillingUtils.isPremium())
        assertFalse(screen.isFinishing)

        // Billing was reached with the selected product: once it is owned, the same tap buys it.
        BillingClient.testOwnedProductIds.add(BillingConstants.productList[1].idProduct)
        screen.findViewById<View>(R.id.tvContinue).performClick()
        settle(100)
        assertTrue(BillingUtils.isPremium())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun homeScanAndPurchaseItemOpenSubscriptionWhileUnpaid() {
        // After AppTest's reset the user is unpaid, so the purchase item and the banner must both
        // show.
        val (main, home) = startHome()
        val toolBar = home.binding!!.toolBar
        assertTrue(toolBar.menu.findItem(AppR.id.itemPurchase).isVisible)
        assertEquals(View.VISIBLE, main.findViewById<View>(AppR.id.bannerView).visibility)

        home.binding!!.btnScan.performClick()
        settle(100)
        // nextStartedActivity removes the intent it returns from the queue, so the check after the
        // menu action sees only the intent that action started.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        toolBar.menu.performIdentifierAction(AppR.id.itemPurchase, 0)
        settle(100)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun paidHidesPurchaseItemAndBannersAndScanGoesToCamera() {
        // Runs before startHome so the home screen is built already knowing the user is premium.
        makePremium()
        val (main, home) = startHome()
        assertFalse(home.binding!!.toolBar.menu.findItem(AppR.id.itemPurchase).isVisible)
        assertEquals(View.GONE, main.findViewById<View>(AppR.id.bannerView).visibility)

        home.binding!!.btnScan.performClick()
        settle(100)
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The queue is empty after the camera intent, so the scan started exactly one activity and
        // no subscription screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * Opens the single declared constructor of SkuDetails by reflection. It passes, in order, an
     * id, the type "subs", the price, the billing period and the free trial period.
     */
    private fun skuDetails(price: String, period: String, trial: String): SkuDetails =
        SkuDetails::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("id", "subs", price, period, trial) as SkuDetails

    @Test
    fun periodsFreeTrialTextAndSelectedRowColours() {
        // getTimePackage turns period codes into labels: P1W is Week, P1M Month, P1Y Year and P3M
        // 3 Months. A day period, an empty string and null all give an empty label.
        assertEquals(listOf("Week", "Month", "Year", "3 Months", "", "", ""),
            listOf("P1W", "P1M", "P1Y", "P3M", "P3D", "", null).map { BillingFormatUtils.getTimePackage(it) })

        // Three products with trials P3D, P1D and none, each at $9.99 per P1M; only the first is
        // selected.
        val products = listOf("P3D", "P1D", "").mapIndexed { i, trial ->
            IAPProduct(IAPProductType.Subscription, "p$i", null, null, false, "id$i").apply {
                skuDetails = skuDetails("$9.99", "P1M", trial)
                isItemSelected = i == 0
            }
        }
        // The click callback is empty. Rows are made and bound straight through onCreateViewHolder
        // and onBindViewHolder with a bare FrameLayout parent, with no RecyclerView.
        val adapter = IAPProductAdapter(app) { _, _ -> }
        adapter.setProductList(products)
        val rows = products.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, i) }.binding
        }
        // Worked example: trial P3D with price $9.99 and period P1M reads "3-days free trial, then
        // $9.99 / month". P1D gives the singular "1-day".
        assertEquals("3-days free trial, then $9.99 / month", rows[0].tvFreeTrialTitle.text.toString())
        assertEquals("1-day free trial, then $9.99 / month", rows[1].tvFreeTrialTitle.text.toString())
        // A row with a trial shows llFreeTrial and hides cslProductContent, and the row with an
        // empty trial does the reverse.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.llFreeTrial.visibility })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.cslProductContent.visibility })

        val white = ResourcesCompat.getColor(app.resources, R.color.white, null)
        val accent = ResourcesCompat.getColor(app.resources, R.color.accentColor, null)
        // Selection decides the styling. Row 0 has white text on bg_onetime, and the others have
        // accent text on bg_subs_border. createdFromResId tells which drawable resource was set.
        rows.forEachIndexed { i, row ->
            val colour = if (i == 0) white else accent
            listOf(row.tvProductName, row.tvProductDes, row.tvProductPrice, row.tvFreeTrial)
                .forEach { assertEquals(colour, it.currentTextColor) }
            val background = if (i == 0) R.drawable.bg_onetime else R.drawable.bg_subs_border
            assertEquals(background, shadowOf(row.rlProduct.background).createdFromResId)
        }
    }
}
