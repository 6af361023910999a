/*
 * Removes every fish whose isUnknown() is true from each list, using the same filter as
 * KnownFishAdsCollector, and an empty input stays empty.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.FlowCollector

class KnownFishListCollector(private val downstream: FlowCollector<List<Fish>>): FlowCollector<List<Fish>> {
    override suspend fun emit(value: List<Fish>) {
        val knownFish = value.filter { !it.isUnknown() }
        downstream.emit(knownFish)
    }
}
