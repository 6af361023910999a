/*
 * Forwards a list downstream only when it is empty and drops every non-empty list, so [a, b] emits
 * nothing.
 */
package com.studio.fxc.fish.ui.home.detectResults

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.FlowCollector

class EmptyFishListCollector(private val downstream: FlowCollector<List<Fish>>): FlowCollector<List<Fish>> {
    override suspend fun emit(value: List<Fish>) {
        if (value.isEmpty()) {
            downstream.emit(value)
        }
    }
}
