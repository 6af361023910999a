/*
 * Holds the shared IronSource banner and interstitial helpers and starts the IronSource SDK with
 * an app key. initIronSourceAds must run with an activity before the fields are read; until then
 * both stay null, and AdsHelper then calls the close callback at once.
 */
package tam.fxc.foxcode_ads

import android.annotation.SuppressLint
import android.app.Activity

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper

import tam.fxc.foxcode_ads.iron_source.IRBannerAdHelper
import tam.fxc.foxcode_ads.iron_source.IRInterstitialAdHelper

class IronSourceAdsHelper {
    var bannerAd: IRBannerAdHelper? = null
    var interstitialAd: IRInterstitialAdHelper? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: IronSourceAdsHelper? = null

        fun getInstance(): IronSourceAdsHelper {
            if (instance == null) {
                instance = IronSourceAdsHelper()
            }
            return instance!!
        }
    }

    private var ironSourceId: String = ""
    private var enableShowAds = true

    fun initIronSourceAds(
        activity: Activity,
        ironSourceId: String,
        enableShowAds: Boolean,
        delayShowInterstitialAd: Int
    ) {
        this.ironSourceId = ironSourceId
        this.enableShowAds = enableShowAds
        // The SDK is initialised before the helpers are fetched, and validateIntegration then
        // reports on the integration for this activity.
        IronSource.init(activity, ironSourceId)
        IntegrationHelper.validateIntegration(activity)
        bannerAd = IRBannerAdHelper.getInstance()
        interstitialAd = IRInterstitialAdHelper.getInstance(delayShowInterstitialAd)
    }
}
