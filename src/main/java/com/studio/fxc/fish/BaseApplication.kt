/*
 * Sets up the app process. It builds the Dagger component that injects screens, and in onCreate it
 * forces the light theme, stores the singleton instance, and starts preferences, both ad helpers,
 * billing, Firebase, remote config and the Audience Network SDK. It also acts as the billing
 * delegate: it turns BillingConstants resource pairs into IAPInfo entries and exposes the product
 * list.
 */
package com.studio.fxc.fish

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.chibatching.kotpref.Kotpref
import com.facebook.ads.AudienceNetworkAds
import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.jalvazo.foxcode_framework.billing.utils.BillingUtilsDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.studio.fxc.fish.constants.BillingConstants
import com.studio.fxc.fish.di.DaggerAppComponent
import com.studio.fxc.fish.utils.RemoteConfigHelper
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import tam.fxc.foxcode_ads.AdmobAdsHelper
import tam.fxc.foxcode_ads.AdsHelper

class BaseApplication : DaggerApplication(), BillingUtilsDelegate {

    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = DaggerAppComponent
            .builder()
            .application(this)
            .build()
        // The component injects this application before being handed back to DaggerApplication.
        component.inject(this)
        return component
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        try {
            // Any failure of MultiDex.install is swallowed, so startup carries on.
            MultiDex.install(this)
        } catch (e: Throwable) {
        }
    }

    override fun iapInfo(): List<IAPInfo> {
        // Each pair gives a drawable resource id (first) and a string resource id (second); for
        // example, two pairs yield two IAPInfo items in the same order.
        return BillingConstants.iapInfoList.map {
            IAPInfo(
                ContextCompat.getDrawable(this, it.first),
                resources.getString(it.second)
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Night mode is forced off, so the light theme applies whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        instance = this
        Kotpref.init(this)
        AdsHelper.getInstance(this)
            .initWith(true, "com.fish.fishidentifier.identification")
        AdmobAdsHelper.getInstance().initWith(
            this, true, 30,
            getString(R.string.ads_open_ads_id),
            adsInterstitialId = getString(R.string.ads_interstitial_ads_id),
            adsNativeId = getString(R.string.ads_native_ads_id)
        )

        BillingUtils.shared.initialize(this)
        // The delegate is set right after initialize, so billing asks this instance for iapInfo
        // and productList.
        BillingUtils.shared.delegate = this

        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)
        RemoteConfigHelper.instance().fetch()
        AudienceNetworkAds.initialize(this)
    }

    override fun productList(): List<IAPProduct> {
        return BillingConstants.productList
    }
}
