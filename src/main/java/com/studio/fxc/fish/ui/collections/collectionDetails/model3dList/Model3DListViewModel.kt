/*
 * Holds one Fish and publishes its 3D model list: setItem stores the fish in a state flow, which
 * itemsWithAdsS maps to listModel3D.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.Fish3DModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class Model3DListViewModel @Inject constructor() : BaseViewModel() {

    private val _itemS = MutableStateFlow<Fish?>(null)
    /**
     * mapNotNull drops the null seed and null lists; Lazily starts on the first collector, which
     * first gets emptyList.
     */
    val itemsWithAdsS: StateFlow<List<Fish3DModel>> = _itemS.mapNotNull { fish ->
        fish?.listModel3D
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    @Suppress("SameReturnValue")
    fun setItem(item: Fish): Boolean = _itemS.tryEmit(item)

}
