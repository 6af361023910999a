/*
 * Wraps an upstream list flow so that each collection runs through EmptyFishListCollector, and
 * only empty lists reach the given collector.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyFishListFlow(private val upstream: Flow<List<Fish>>) : Flow<List<Fish>> {
    override suspend fun collect(collector: FlowCollector<List<Fish>>) {
        upstream.collect(EmptyFishListCollector(collector))
    }
}
