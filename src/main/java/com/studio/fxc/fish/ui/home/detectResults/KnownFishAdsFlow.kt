/*
 * Wraps an upstream list flow so that each collection goes through KnownFishAdsCollector, and the
 * ad-merging step receives only fish not marked unknown.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KnownFishAdsFlow(private val upstream: Flow<List<Fish>>) : Flow<List<Fish>> {
    override suspend fun collect(collector: FlowCollector<List<Fish>>) {
        upstream.collect(KnownFishAdsCollector(collector))
    }
}
