package tam.fxc.foxcode_ads.admob_ads

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.fox_ads.FoxAppAdsDialog.Companion.showFoxAppAds

/**
 * The delay is in seconds, and only the first getInstance call sets the id and the delay; later
 * arguments are ignored. The first ad is loaded as soon as the instance exists.
 */
class InterstitialAdHelper private constructor(
    private val application: Application,
    private val adsId: String,
    private val delayShowInterstitialAd: Int
) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: InterstitialAdHelper? = null
        fun getInstance(
            application: Application,
            adsId: String,
            delayShowInterstitialAd: Int
        ): InterstitialAdHelper {
            if (instance == null)
                instance = InterstitialAdHelper(application, adsId, delayShowInterstitialAd)
            return instance!!
        }
    }

    private val TAG = "AdmobInterstitialAds"
    private var lastShowInterstitialAds: Long = 0
    private var interstitialAd: InterstitialAd? = null

    init {
        loadAd()
    }

    private fun loadAd() {
        InterstitialAd.load(
            application,
            adsId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i(TAG, "onAdFailedToLoad: $error")
                }
            })
    }

    /**
     * Within the delay after the last close, or with no ad loaded, a FoxApp dialog is shown
     * instead. A shown ad is used once: onAdsClosed runs when it is dismissed or fails to show,
     * and the next ad is loaded then.
     */
    fun showInterstitialAd(activity: FragmentActivity, onAdsClosed: () -> Unit) {
        if (AdsHelper.getInstance().canShowAds().not()) {
            onAdsClosed.invoke()
            return
        }
        val ad = interstitialAd
        if (ad == null ||
            System.currentTimeMillis() - lastShowInterstitialAds < delayShowInterstitialAd * 1000L
        ) {
            showFoxAppAds(activity, onAdsClosed)
            return
        }
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The delay is counted from when the ad closes, as for IronSource.
                lastShowInterstitialAds = System.currentTimeMillis()
                onAdsClosed.invoke()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.i(TAG, "onAdFailedToShowFullScreenContent: $error")
                onAdsClosed.invoke()
                loadAd()
            }
        }
        ad.show(activity)
    }
}
