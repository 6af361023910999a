/*
 * Wraps Firebase Remote Config in a lazily created shared instance that answers ad-related flags.
 * The constructor sets the minimum fetch interval to zero, so each fetch() call goes to the
 * server. On success, fetch() activates the values, marks the helper ready and passes the
 * IronSource flag to AdsHelper. Until a fetch succeeds, the getters return fixed defaults instead
 * of remote values.
 */
package com.studio.fxc.fish.utils

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import tam.fxc.foxcode_ads.AdsHelper

class RemoteConfigHelper {

    companion object {
        private var instance: RemoteConfigHelper? = null

        fun instance() = instance ?: RemoteConfigHelper().also { instance = it }

        private const val CAN_SHOW_AMAZON_ADS_KEY = "fish_can_show_amazon_ads"
        private const val AMAZON_ADS_LINK = "fish_amazon_ads_link"

        private const val USE_IRONSOURCE_ADS_KEY = "fish_use_ironsource_ads"
    }

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Set only in the listener of a successful fetch and never reset, so a later failed fetch
     * keeps earlier remote values in use.
     */
    private var remoteConfigSuccess = false

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                remoteConfigSuccess = true
                // Runs only after activation, so the flag read here is the freshly fetched remote
                // value.
                AdsHelper.getInstance().setShowIronSource(isUseIronSourceAds())
                Log.d("RemoteConfigHelper", "Success: Use ironsource: ${isUseIronSourceAds()}")
            }else {
                Log.d("RemoteConfigHelper", "failed")
            }
        }
    }

    /**
     * Returns true before any successful fetch.
     */
    fun canShowAmazonAds() = if (remoteConfigSuccess) {
        remoteConfig.getBoolean(CAN_SHOW_AMAZON_ADS_KEY)
    } else true

    fun getAmazonAdLink() = if (remoteConfigSuccess) {
        remoteConfig.getString(AMAZON_ADS_LINK)
    } else "https://amzn.to/3aQpm1v"

    /**
     * Returns false before success, the same value AdsHelper would see had it never been told.
     */
    fun isUseIronSourceAds() = if (remoteConfigSuccess) {
        remoteConfig.getBoolean(USE_IRONSOURCE_ADS_KEY)
    } else false

}
