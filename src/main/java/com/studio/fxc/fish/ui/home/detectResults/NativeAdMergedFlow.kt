/*
 * Wraps an upstream fish list flow and gives each collection a NativeAdMergedCollector, widening
 * the element type to Any so that ad items fit in the list.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NativeAdMergedFlow(private val upstream: Flow<List<Fish>>) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect(NativeAdMergedCollector(collector))
    }
}
