/*
 * Decides whether ads may be shown and routes each interstitial request to either the IronSource
 * or the AdMob helper. initWith stores the enable flag and starts collecting the promoted apps for
 * a store id, replacing foxApps and dropping apps already installed. canShowAds combines the
 * BillingUtils premium check with that flag, and canShowFoxAppAds also needs a non-empty list.
 */
package tam.fxc.foxcode_ads

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.jalvazo.foxcode_framework.billing.utils.BillingUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tam.fxc.foxcode_ads.admob_ads.InterstitialAdHelper
import tam.fxc.foxcode_ads.extensions.isInstalled
import tam.fxc.foxcode_ads.iron_source.IRInterstitialAdHelper
import tam.fxc.foxcode_ads.model.FoxApp
import tam.fxc.foxcode_ads.network.Repository

class AdsHelper private constructor(private var context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdsHelper? = null

        /**
         * The first call must pass a context; later calls ignore the argument and return the
         * existing instance.
         */
        fun getInstance(context: Context? = null): AdsHelper {
            if (instance == null) {
                instance = AdsHelper(context!!)

            }
            return instance!!
        }
    }

    /**
     * Time of the last accepted interstitial request in epoch milliseconds; a request within
     * timeSafeDelayClick (500 ms) of it is dropped.
     */
    private var lastHandleShowAds: Long = 0
    private var showIronSource = false
    private val foxApps = mutableListOf<FoxApp>()
    private var enableShowAds = true
    private var timeSafeDelayClick = 500L

    private fun fetchFoxApp(storeAppId: String) {
        // Fetch errors are ignored; the list simply stays as it was.
        Repository.getInstance().getFoxApps(storeAppId)
            .catch { }
            .onEach { updateFoxApps(it) }
            // Updated on the main thread, where the screens read and filter the list.
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    private fun updateFoxApps(foxApps: List<FoxApp>) {
        this.foxApps.clear()
        this.foxApps.addAll(foxApps)
        checkAppInstall()
    }

    fun canShowAds(): Boolean {
        return !BillingUtils.isPremium() && enableShowAds
    }

    fun canShowFoxAppAds(): Boolean {
        return canShowAds() && foxApps.isNotEmpty()
    }

    // Keeps only the apps that are not installed on the device yet.
    fun checkAppInstall() {
        if (foxApps.size == 0) return
        foxApps.removeAll(foxApps.filter { context.isInstalled(it.storeAppId) })
    }

    fun initWith(
        enableShowAds: Boolean, storeAppId: String
    ) {
        this.enableShowAds = enableShowAds
        fetchFoxApp(storeAppId)
    }

    fun setShowIronSource(value: Boolean) {
        showIronSource = value
    }

    /**
     * Picks a random index over the whole list, which throws on an empty list, so callers should
     * check canShowFoxAppAds first.
     */
    fun getRandomFoxApp(): FoxApp {
        return foxApps[foxApps.indices.random()]
    }

    fun showInterstitialAd(activity: FragmentActivity, onAdsClosed: () -> Unit) {
        // A second request 300 ms after the last accepted one returns here without calling
        // onAdsClosed, so the caller's follow-up does not run for that tap.
        if (System.currentTimeMillis() - lastHandleShowAds < timeSafeDelayClick) return
        lastHandleShowAds = System.currentTimeMillis()
        // Past the time check, every path either hands onAdsClosed to a helper or calls it
        // directly, so the caller gets control back.
        if (!canShowAds()) {
            onAdsClosed()
            return
        }
        if (showIronSource) {
            if (IronSourceAdsHelper.getInstance().interstitialAd != null) {
                IronSourceAdsHelper.getInstance().interstitialAd
                    ?.showInterstitialAd(activity, onAdsClosed)
            } else {
                onAdsClosed()
            }
        } else {
            if (AdmobAdsHelper.getInstance().interstitialAd != null) {
                AdmobAdsHelper.getInstance().interstitialAd
                    ?.showInterstitialAd(activity, onAdsClosed)
            } else {
                onAdsClosed()
            }
        }
    }
}
