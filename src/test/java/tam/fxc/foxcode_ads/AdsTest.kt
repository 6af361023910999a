/*
 * Tests the ads that AdsHelper drives on the results and main screens. startResults opens
 * DetectResultsActivity on seven fish plus one Unknown, and tapRow clicks a row. started and
 * openedFish drain the started intents to show which details screens, or other screens, each tap
 * led to. The tests cover the interstitial before details open, the switch to IronSource by a
 * config file, and the fox-app dialog that takes the interstitial's place, with its close and
 * install buttons. They also cover the banner, native ads in the list, the 500 ms click guard and
 * premium. Timing is driven with settle, so waits such as 600 or 3000 ms are part of what is
 * tested.
 */
package tam.fxc.foxcode_ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.studio.fxc.fish.AppTest
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity
import com.studio.fxc.fish.ui.launcher.LauncherActivity
import com.studio.fxc.fish.ui.main.MainActivity
import com.studio.fxc.fish.utils.RemoteConfigHelper
import com.youth.banner.Banner
import java.nio.file.Files
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tam.fxc.foxcode_ads.fox_ads.FoxAppAdsDialog
import com.studio.fxc.fish.R as AppR

class AdsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val ads get() = AdsHelper.getInstance()
    /**
     * Seven named fish and one Unknown; the results list drops Unknown, so its rows show seven
     * fish plus native ads.
     */
    private val fish = (1..7).map { Fish(name = "Fish $it", fullDesc = "About fish $it") } + Fish(name = "Unknown")


    /**
     * Kept so the fox-app test can recreate the same screen.
     */
    private lateinit var resultsScreen: ActivityController<DetectResultsActivity>

    private fun startResults(): DetectResultsActivity {
        val intent = Intent(app, DetectResultsActivity::class.java)
            .putExtra(DetectResultsActivity.EXTRA_FISH_RESULT, FishResponseData(fish))
        resultsScreen = Robolectric.buildActivity(DetectResultsActivity::class.java, intent).setup()
        val screen = resultsScreen.get()
        // Waits until the adapter holds items, then settles so the rows are laid out for
        // findViewHolderForAdapterPosition.
        waitUntil { results(screen).adapter!!.itemCount > 0 }
        settle(100)
        return screen
    }

    private fun results(screen: DetectResultsActivity) = screen.findViewById<RecyclerView>(AppR.id.rvResults)

    private fun tapRow(screen: DetectResultsActivity, position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then throws.
        results(screen).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(10)
    }

    /** What the screen started since the last call, oldest first. */
    private fun started(screen: FragmentActivity): List<Intent> =
        generateSequence { shadowOf(screen).nextStartedActivity }.toList().reversed()

    /** The fish of the details screens the screen opened since the last call. */
    private fun openedFish(screen: FragmentActivity, others: MutableList<Intent> = mutableListOf()): List<Fish> =
        started(screen).mapNotNull {
            // A details intent yields its fish. Every other intent yields null, is left out of the
            // result and goes to others, so a test can check store links.
            if (it.component?.className == CollectionDetailsActivity::class.java.name) {
                it.getParcelableExtra<Fish>(CollectionDetailsActivity.EXTRA_FISH)
            } else null.also { _ -> others.add(it) }
        }

    private fun foxDialog(screen: FragmentActivity) =
        screen.supportFragmentManager.findFragmentByTag("FoxAppAdsDialog") as FoxAppAdsDialog?

    private fun waitForFoxApps() = waitUntil { ads.canShowFoxAppAds() }

    /**
     * A temp file turns IronSource on, and the assertion makes sure the fetch took effect before
     * any screen starts.
     */
    private fun useIronSource() {
        val config = Files.createTempFile("remote-config", ".json")
        Files.write(config, """{"fish_use_ironsource_ads": true}""".toByteArray())
        System.setProperty("firebase.remote.config", config.toString())
        RemoteConfigHelper.instance().fetch()
        settle(10)
        assertTrue(RemoteConfigHelper.instance().isUseIronSourceAds())
    }

    @Test
    fun resultTapOpensDetailsOnceThroughAdmobInterstitial() {
        val screen = startResults()
        tapRow(screen, 0)
        // Exactly one details screen opened, for row 0's fish, so the tap's callback ran once.
        assertEquals(listOf(fish[0]), openedFish(screen))
        assertNull(foxDialog(screen))
    }

    @Test
    fun resultTapOpensDetailsOnceThroughIronSourceWhenRemoteConfigSaysSo() {
        useIronSource()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val screen = startResults()
        // Once IronSource is on, the banner slot holds the IronSource banner.
        assertTrue(screen.findViewById<ViewGroup>(AppR.id.bannerView).getChildAt(0) is IronSourceBannerLayout)
        tapRow(screen, 1)
        assertEquals(listOf(fish[1]), openedFish(screen))
        assertNull(foxDialog(screen))
        // The AdMob interstitial was not the one shown: it still shows at once, with no delay.
        ads.setShowIronSource(false)
        // 600 ms gets past the 500 ms click guard, so the next tap is accepted.
        settle(600)
        tapRow(screen, 2)
        assertEquals(listOf(fish[2]), openedFish(screen))
        assertNull(foxDialog(screen))
    }

    @Test
    fun foxAppDialogShowsTheAppAndCloseOrInstallCallsBackOnce() {
        val screen = startResults()
        // Waiting for the fox apps makes the dialog possible for later taps; this first tap still
        // opens details at once.
        waitForFoxApps()
        tapRow(screen, 0)
        assertEquals(listOf(fish[0]), openedFish(screen))
        // The dialog's app must come from the shipped data's foxApps array.
        val foxApps = JSONObject(shippedData()).getJSONArray("foxApps")

        // Row 1 is closed and row 2 installed. Rows 1 and 2 hold fish[1] and fish[2], since the
        // first native ad comes at index 3.
        for ((row, button) in listOf(1 to tam.fxc.foxcode_ads.R.id.btn_close, 2 to tam.fxc.foxcode_ads.R.id.tv_install)) {
            settle(600)
            tapRow(screen, row)
            // While the dialog is up, nothing has opened yet.
            assertEquals(emptyList<Fish>(), openedFish(screen))
            val view = foxDialog(screen)!!.requireView()
            val title = view.findViewById<TextView>(tam.fxc.foxcode_ads.R.id.tv_title).text.toString()
            // The dialog shows one app; its title finds that entry in the array, and single throws
            // if none or more than one matches.
            val foxApp = (0 until foxApps.length()).map { foxApps.getJSONObject(it) }.single { it.getString("title") == title }
            assertEquals(foxApp.getString("description"),
                view.findViewById<TextView>(tam.fxc.foxcode_ads.R.id.tv_description).text.toString())
            assertEquals(foxApp.getDouble("rating").toFloat(),
                view.findViewById<RatingBar>(tam.fxc.foxcode_ads.R.id.ratingBar).rating, 0f)
            val banner = view.findViewById<Banner<String, *>>(tam.fxc.foxcode_ads.R.id.banner)
            val shots = foxApp.getJSONArray("screenshots")
            // Only the part after /images/ is compared, so the start of the URLs need not match
            // the shipped text.
            assertEquals((0 until shots.length()).map { shots.getString(it).substringAfter("/images/") },
                (0 until banner.adapter.realCount).map { banner.adapter.getData(it).toString().substringAfter("/images/") })

            // The buttons are checked visible only after 3000 ms have passed.
            settle(3000)
            view.findViewById<View>(button).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
            settle(10)
            val store = mutableListOf<Intent>()
            assertEquals(listOf(fish[row]), openedFish(screen, store))
            assertEquals(if (row == 2) listOf("market://details?id=${foxApp.getString("storeAppId")}") else emptyList(),
                store.map { it.dataString })
            assertNull(foxDialog(screen))
        }

        // Made again by the system (as on rotation), the screen shows the same app; close only dismisses.
        settle(600)
        tapRow(screen, 1)
        val title = foxDialog(screen)!!.requireView().findViewById<TextView>(tam.fxc.foxcode_ads.R.id.tv_title).text.toString()
        // recreate rebuilds the activity, and the dialog comes back through the fragment manager
        // showing the same app.
        val again = resultsScreen.recreate().get()
        settle(3000)
        val view = foxDialog(again)!!.requireView()
        assertEquals(title, view.findViewById<TextView>(tam.fxc.foxcode_ads.R.id.tv_title).text.toString())
        view.findViewById<View>(tam.fxc.foxcode_ads.R.id.btn_close).performClick()
        settle(10)
        assertNull(foxDialog(again))
    }

    @Test
    fun bannerIsAddedToTheScreenSlot() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(10)
        val slot = main.findViewById<ViewGroup>(AppR.id.bannerView)
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(1, slot.childCount)
        assertTrue(slot.getChildAt(0) is AdView)
    }

    @Test
    fun nativeAdsAreInTheResultsAtEveryFourthPlace() {
        val screen = startResults()
        val items = (results(screen).adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        assertEquals(9, items.size)
        // The check is true only at indices 3 and 7 of the 9 items: seven fish, with Unknown left
        // out, and two ads.
        items.forEachIndexed { i, item -> assertEquals("item $i", (i + 1) % 4 == 0, item is NativeAd) }
        assertEquals(fish.take(7), items.filterIsInstance<Fish>())
    }

    @Test
    fun clickGuardAndNoAdsWhenPremium() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Ads can show before premium; afterwards neither ads nor fox apps can.
        assertTrue(ads.canShowAds())
        makePremium()
        assertFalse(ads.canShowAds())
        assertFalse(ads.canShowFoxAppAds())

        var calls = 0
        // Premium: the callback runs at once; taps within 500 ms of the last accepted one are dropped.
        for ((wait, expected) in listOf(0L to 1, 300L to 1, 300L to 2, 499L to 2, 1L to 3)) {
            settle(wait)
            ads.showInterstitialAd(main) { calls++ }
            assertEquals("after $wait ms", expected, calls)
        }
        assertNull(foxDialog(main))
    }

    @Test
    fun foxAppsInsteadOfInterstitialUntilTheDelayHasPassed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForFoxApps()
        var calls = 0
        val show = { ads.showInterstitialAd(main) { calls++ }; settle(10) }
        show()
        // The first call goes through the interstitial, and its callback has run.
        assertEquals(1, calls)
        assertNull(foxDialog(main))
        // The delay is 30 s from the close of the last interstitial; the fox-app dialog stands in.
        settle(27_000)
        // At about 27 s, still inside the delay, the fox-app dialog opens in place of the
        // interstitial and the callback waits.
        show()
        assertEquals(1, calls)
        settle(3000)
        // Closing the dialog, once 3000 ms have let its button show, runs the callback once.
        foxDialog(main)!!.requireView().findViewById<View>(tam.fxc.foxcode_ads.R.id.btn_close).performClick()
        settle(10)
        assertEquals(2, calls)
        assertNull(foxDialog(main))
        settle(1000)
        // 31020 ms have passed since the first show, beyond the 30 s delay, so the interstitial
        // path runs again and no dialog shows.
        show()
        assertEquals(3, calls)
        assertNull(foxDialog(main))
    }
}
