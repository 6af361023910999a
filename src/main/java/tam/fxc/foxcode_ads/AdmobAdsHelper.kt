/*
 * Holds one shared set of AdMob format helpers for app open, rewarded, interstitial and native
 * ads. Callers get the set through getInstance and read its public fields, so initWith must run
 * first to build each helper from the application and its unit id.
 */
package tam.fxc.foxcode_ads

import android.annotation.SuppressLint
import android.app.Application

import tam.fxc.foxcode_ads.admob_ads.AppOpenAdHelper
import tam.fxc.foxcode_ads.admob_ads.InterstitialAdHelper
import tam.fxc.foxcode_ads.admob_ads.NativeAdHelper
import tam.fxc.foxcode_ads.admob_ads.RewardedAdHelper

class AdmobAdsHelper {
    /**
     * Each helper field stays null until initWith runs; AdsHelper checks interstitialAd for null
     * and calls its close callback straight away when it is.
     */
    var appOpenAd: AppOpenAdHelper? = null
    var rewardedAd: RewardedAdHelper? = null
    var interstitialAd: InterstitialAdHelper? = null
    var nativeAd: NativeAdHelper? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdmobAdsHelper? = null

        fun getInstance(): AdmobAdsHelper {
            if (instance == null) {
                instance = AdmobAdsHelper()
            }
            return instance!!
        }
    }
    private lateinit var application: Application

    private var enableShowAds = true

    fun initWith(
        application: Application,
        enableShowAds: Boolean,
        delayShowInterstitialAd: Int = 45,
        adsOpenId: String = "",
        adsRewardId: String = "",
        adsInterstitialId: String = "",
        adsNativeId: String = ""
    ) {
        this.application = application
        this.enableShowAds = enableShowAds
        appOpenAd = AppOpenAdHelper.getInstance(application, adsOpenId)
        rewardedAd = RewardedAdHelper.getInstance(application, adsRewardId)
        // Only the interstitial helper also receives delayShowInterstitialAd, which is 45 unless
        // the caller passes another value.
        interstitialAd =
            InterstitialAdHelper.getInstance(
                application,
                adsInterstitialId,
                delayShowInterstitialAd
            )
        nativeAd = NativeAdHelper.getInstance(application, adsNativeId)
    }
}
