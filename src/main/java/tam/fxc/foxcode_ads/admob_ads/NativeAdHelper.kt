/*
 * Process-wide holder that requests a batch of AdMob native ads once and publishes the loaded ones
 * as a read-only StateFlow, so screens can collect it and place ads as they arrive. Within this
 * class the list only grows; ads are appended as they load, and none are removed.
 */
package tam.fxc.foxcode_ads.admob_ads

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only the first getInstance call sets the id. A few ads are requested as soon as the instance
 * exists, and each one is appended to nativeAdsS as it loads.
 */
class NativeAdHelper private constructor(application: Application, adsId: String) {
    companion object {
        /**
         * All requested in one loadAds call; fewer may arrive if some requests fail.
         */
        private const val NUMBER_OF_ADS = 3

        @SuppressLint("StaticFieldLeak")
        private var instance: NativeAdHelper? = null
        fun getInstance(application: Application, adsId: String): NativeAdHelper {
            if (instance == null)
                instance = NativeAdHelper(application, adsId)
            return instance!!
        }
    }

    private val TAG = "AdmobNativeAds"
    /**
     * Replaced by a new list on each load rather than mutated, so StateFlow sees an unequal value
     * and emits it.
     */
    private val nativeAds = MutableStateFlow<List<NativeAd>>(emptyList())
    /**
     * Collectors get the current list at once, then each longer list as ads are appended.
     */
    val nativeAdsS: StateFlow<List<NativeAd>> = nativeAds.asStateFlow()

    init {
        AdLoader.Builder(application, adsId)
            .forNativeAd { nativeAd -> nativeAds.value = nativeAds.value + nativeAd }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load is only logged; ads that already arrived stay in the list.
                    Log.i(TAG, "onAdFailedToLoad: $error")
                }
            })
            .build()
            .loadAds(AdRequest.Builder().build(), NUMBER_OF_ADS)
    }
}
