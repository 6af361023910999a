package tam.fxc.foxcode_ads.admob_ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import tam.fxc.foxcode_ads.AdsHelper

/**
 * Only the first getInstance call sets the id. The first ad is loaded as soon as the instance
 * exists, and the next one after each show.
 */
class AppOpenAdHelper private constructor(
    private val application: Application,
    private val adsId: String
) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AppOpenAdHelper? = null
        fun getInstance(application: Application, adsId: String): AppOpenAdHelper {
            if (instance == null)
                instance = AppOpenAdHelper(application, adsId)
            return instance!!
        }
    }

    private val TAG = "AdmobAppOpenAds"
    private var appOpenAd: AppOpenAd? = null

    init {
        loadAd()
    }

    private fun loadAd() {
        AppOpenAd.load(
            application,
            adsId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i(TAG, "onAdFailedToLoad: $error")
                }
            })
    }

    /**
     * onShowAdComplete runs once: when the ad is dismissed or fails to show, or at once when no ad
     * is loaded or ads are not allowed.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdComplete: () -> Unit) {
        val ad = appOpenAd
        if (ad == null || AdsHelper.getInstance().canShowAds().not()) {
            onShowAdComplete.invoke()
            return
        }
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onShowAdComplete.invoke()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.i(TAG, "onAdFailedToShowFullScreenContent: $error")
                onShowAdComplete.invoke()
                loadAd()
            }
        }
        ad.show(activity)
    }
}
