/*
 * Holds the latest detection results and derives two streams from them: known fish with native ads
 * mixed in, and a signal when none are known. Both streams start lazily on first collection and
 * rerun their whole chain for each new list.
 */
package com.studio.fxc.fish.ui.home.detectResults

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.extensions.mapTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class DetectResultsViewModel @Inject constructor() : BaseViewModel() {
    private val _fishsS = MutableStateFlow(emptyList<Fish>())

    // Emits whenever the results hold no known fish.
    val noDetectResults: SharedFlow<Unit> = run {
        // The state starts as an empty list, so the first collector gets Unit even before
        // setResults is called.
        val knownFish = KnownFishListFlow(_fishsS)
        val emptyResults = EmptyFishListFlow(knownFish)
        emptyResults.mapTo(Unit).shareIn(viewModelScope, SharingStarted.Lazily)
    }

    val fishResultsWithAdsS: StateFlow<List<Any>> = run {
        val knownFish = KnownFishAdsFlow(_fishsS)
        val withAds = NativeAdMergedFlow(knownFish)
        withAds.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }


    /**
     * tryEmit on a state flow always succeeds, and a list equal to the current one emits nothing.
     */
    fun setResults(items: List<Fish>) = _fishsS.tryEmit(items)
}
