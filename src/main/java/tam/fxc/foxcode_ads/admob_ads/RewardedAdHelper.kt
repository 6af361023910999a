/*
 * Process-wide holder for one AdMob rewarded ad, loaded once when the first getInstance call
 * creates the instance. A failed load is logged and not retried, so rewardedAd then stays null.
 */
package tam.fxc.foxcode_ads.admob_ads

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Only the first getInstance call sets the id. An ad is loaded as soon as the instance exists and
 * kept; nothing shows it yet.
 */
class RewardedAdHelper private constructor(application: Application, adsId: String) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: RewardedAdHelper? = null
        fun getInstance(application: Application, adsId: String): RewardedAdHelper {
            if (instance == null)
                instance = RewardedAdHelper(application, adsId)
            return instance!!
        }
    }

    private val TAG = "AdmobRewardedAds"
    /**
     * Null until the load callback succeeds.
     */
    private var rewardedAd: RewardedAd? = null

    init {
        // Loading is asynchronous: the constructor returns before the ad arrives, and the callback
        // fills rewardedAd later.
        RewardedAd.load(
            application,
            adsId,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The loaded ad replaces null; nothing in this class clears it afterwards.
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Failure is only logged under TAG, and no further load is started.
                    Log.i(TAG, "onAdFailedToLoad: $error")
                }
            })
    }
}
