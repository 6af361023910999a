/*
 * Passes each list on with every fish whose isUnknown() is true removed, so an all-unknown list
 * arrives downstream as an empty list.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.FlowCollector

class KnownFishAdsCollector(private val downstream: FlowCollector<List<Fish>>): FlowCollector<List<Fish>> {
    override suspend fun emit(value: List<Fish>) {
        val knownFish = value.filter { !it.isUnknown() }
        downstream.emit(knownFish)
    }
}
