/*
 * Holds the Fish whose videos are listed and exposes its listVideo as a StateFlow for the screen.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.videoList

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.FishVideo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class VideoListViewModel @Inject constructor() : BaseViewModel() {

    private val _itemS: MutableStateFlow<Fish?> = MutableStateFlow(null)

    /**
     * The flow starts on the first collector and then runs until viewModelScope ends. It gives
     * emptyList until a Fish with a non-null listVideo arrives, and a later null list is skipped.
     */
    val itemsWithAdsS: StateFlow<List<FishVideo>> = _itemS.mapNotNull { it?.listVideo }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    /**
     * On a MutableStateFlow, tryEmit always succeeds, and a Fish equal to the current one is not
     * emitted again.
     */
    fun setItem(item: Fish) = _itemS.tryEmit(item)

}
