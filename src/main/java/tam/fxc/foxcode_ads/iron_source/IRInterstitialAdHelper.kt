/*
 * Gates IronSource interstitials behind an ads-allowed check and a cooldown, and falls back to
 * showFoxAppAds when the cooldown is running or no interstitial is ready. The first getInstance
 * call builds the only instance, which registers the listener and starts the first load, so the
 * delay passed on later calls has no effect. The listener stamps the close time, runs the caller's
 * stored callback and loads the next ad, so the cooldown counts from the last close.
 */
package tam.fxc.foxcode_ads.iron_source

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import java.util.Calendar
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.fox_ads.FoxAppAdsDialog.Companion.showFoxAppAds

class IRInterstitialAdHelper private constructor(private var delayShowInterstitialAd: Int) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: IRInterstitialAdHelper? = null
        fun getInstance(delayShowInterstitialAd: Int): IRInterstitialAdHelper {
            if (instance == null)
                instance = IRInterstitialAdHelper(delayShowInterstitialAd)
            return instance!!
        }

    }

    private val TAG = "IronSourceAds"
    /**
     * Zero until the first close, so the first show is only blocked if the delay reaches past the
     * current epoch time.
     */
    private var lastShowInterstitialAds: Long = 0
    private var onAdsClosed: (() -> Unit)? = null

    private val interstitialAdListener: InterstitialListener = object : InterstitialListener {

        override fun onInterstitialAdReady() {
            Log.i(TAG, "onInterstitialAdReady: " + IronSource.isInterstitialReady())
        }

        override fun onInterstitialAdLoadFailed(error: IronSourceError) {
            Log.i(TAG, "onInterstitialAdLoadFailed: $error")
        }

        override fun onInterstitialAdOpened() {
        }

        override fun onInterstitialAdClosed() {
            Log.d(TAG, "onInterstitialAdClosed")
            lastShowInterstitialAds = Calendar.getInstance().timeInMillis
            onAdsClosed?.invoke()
            IronSource.loadInterstitial()
        }

        override fun onInterstitialAdShowSucceeded() {
        }

        override fun onInterstitialAdShowFailed(error: IronSourceError) {
            // No ad was shown, so no close will come: the caller goes on now.
            onAdsClosed?.invoke()
        }

        override fun onInterstitialAdClicked() {
        }
    }

    init {
        IronSource.setInterstitialListener(interstitialAdListener)
        IronSource.loadInterstitial()
    }

    fun showInterstitialAd(activity: FragmentActivity, onAdsClosed: () -> Unit) {
        if (AdsHelper.getInstance().canShowAds().not()) {
            onAdsClosed.invoke()
            return
        }
        // delayShowInterstitialAd is in seconds: with 30 and a close 10 000 ms ago, 10 000 < 30
        // 000, so the fallback dialog is shown instead.
        if (Calendar.getInstance().timeInMillis - lastShowInterstitialAds < delayShowInterstitialAd * 1000) {
            showFoxAppAds(activity, onAdsClosed)
            return
        }
        if (IronSource.isInterstitialReady().not()) {
            showFoxAppAds(activity, onAdsClosed)
        } else {
            // Stored so the listener can call it on close or on a failed show, and each show
            // overwrites the callback from the one before.
            this.onAdsClosed = onAdsClosed
            IronSource.showInterstitial()
        }
    }
}
