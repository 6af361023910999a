/*
 * Holds one fish for a details screen, tracks whether it is in the stored collection, and adds or
 * removes it when a toggle is requested. The fish given to setItem feeds both the displayed state
 * and the toggle pipeline, and the favorite flag that decides between add and remove is written by
 * the fish flow.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.extensions.withLatestFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionDetailsViewModel @Inject constructor() : BaseViewModel() {


    private val _fishS = MutableStateFlow<Fish?>(null)

    /**
     * The spare buffer lets tryEmit in toggleFishCollection succeed without suspending while a
     * collector is busy.
     */
    private val _toggleFishCollectionS = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    // Each toggle request adds or removes the current fish depending on its favorite state
    val toggleFishCollectionCompletion: SharedFlow<Unit> = _toggleFishCollectionS.withLatestFrom(_fishS) { _, fish ->
        fish
    }.filterNotNull().flatMapLatest {
       // flatMapLatest cancels a repository call still running when another toggle arrives.
       if(it.isFavorite){
           repository.removeFishCollection(it)
       }
        else{
           repository.addFishCollection(it)
       }

    }.shareIn(viewModelScope, SharingStarted.Lazily, 0)

    fun setItem(item: Fish) = _fishS.tryEmit(item)
    fun toggleFishCollection() = _toggleFishCollectionS.tryEmit(Unit)

    val fish: StateFlow<Fish?>
        get() = _fishS.filterNotNull().combine(repository.getFishCollection()) { fish, collection ->
            fish.isFavorite = collection.map { it.name }.contains(fish.name)
            // isFavorite is written on the object held in _fishS, which is what the toggle
            // pipeline reads; collectors get the copy.
            fish.copy()
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)


}
