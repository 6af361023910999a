/*
 * Wraps an upstream list flow so that each collection goes through KnownFishListCollector, and in
 * the view model it feeds the empty-results check.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KnownFishListFlow(private val upstream: Flow<List<Fish>>) : Flow<List<Fish>> {
    override suspend fun collect(collector: FlowCollector<List<Fish>>) {
        upstream.collect(KnownFishListCollector(collector))
    }
}
