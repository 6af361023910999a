/*
 * Builds the fish collection list that the UI observes as state, with native ads mixed in when
 * AdMob is active. Each Initial or Refresh intent, and each hasPurchased emission, restarts the
 * repository load and cancels the earlier one. Loading begins when the state is first collected,
 * and the list starts empty.
 */
package com.studio.fxc.fish.ui.collections

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.utils.RemoteConfigHelper
import com.studio.fxc.fish.utils.viewData.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import tam.fxc.foxcode_ads.AdmobAdsHelper
import tam.fxc.foxcode_ads.extensions.mergeWithNativeAds

@HiltViewModel
class CollectionsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Nothing is replayed, so intents sent before collection starts are lost; tryEmit returns
     * false once the 64 buffer slots are full.
     */
    private val _intentFlow = MutableSharedFlow<ViewIntent>(
        replay = 0, extraBufferCapacity = 64
    )

    val fishCollectionsWithAdsS: StateFlow<List<Any>> = merge(
        _intentFlow.filterIsInstance<ViewIntent.Initial>(),
        _intentFlow.filterIsInstance<ViewIntent.Refresh>(),
        hasPurchased
    ).transformLatest {
        emitAll(repository.getFishCollection().map {
            // Native ads are only mixed in when AdMob is the active ad network
            if (!RemoteConfigHelper.instance().isUseIronSourceAds()) {
                // Ads are read once per repository emission, so new ads alone don't refresh the
                // list; a null ad source merges an empty list.
                it.mergeWithNativeAds(AdmobAdsHelper.getInstance().nativeAd?.nativeAdsS?.value.orEmpty())
            } else {
                it
            }
        })
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, listOf()
    )

    fun processIntent(intent: ViewIntent) = _intentFlow.tryEmit(intent)
}
