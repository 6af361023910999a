/*
 * Turns each list of fish into a list of display items, either passed through unchanged or merged
 * with the native ads loaded at that moment.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.utils.RemoteConfigHelper
import kotlinx.coroutines.flow.FlowCollector
import tam.fxc.foxcode_ads.AdmobAdsHelper
import tam.fxc.foxcode_ads.extensions.mergeWithNativeAds

class NativeAdMergedCollector(private val downstream: FlowCollector<List<Any>>): FlowCollector<List<Fish>> {
    // Mixes loaded AdMob native ads into the results unless IronSource ads are in use.
    override suspend fun emit(value: List<Fish>) {
        // The config flag and the ad list are read again on each emission, so ads that load later
        // appear only when a new fish list arrives, and a missing native ad helper or ad list
        // merges an empty list.
        val items = if (RemoteConfigHelper.instance().isUseIronSourceAds()) value else value.mergeWithNativeAds(
            AdmobAdsHelper.getInstance().nativeAd?.nativeAdsS?.value ?: emptyList()
        )

        downstream.emit(items)
    }
}
