package com.studio.fxc.fish.extensions

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Replaces every value with [value].
 */
fun <T, R> Flow<T>.mapTo(value: R): Flow<R> = map { value }

/**
 * For each upstream value, emits transform(value, latest value of [other]). Upstream values that
 * arrive before [other] has emitted anything are dropped. [other] is collected only while this
 * flow is collected.
 */
fun <A, B, R> Flow<A>.withLatestFrom(
    other: Flow<B>,
    transform: suspend (A, B) -> R
): Flow<R> = flow {
    coroutineScope {
        val latest = AtomicReference<Any?>(NoValue)
        val otherJob = launch(start = CoroutineStart.UNDISPATCHED) {
            other.collect { latest.set(it) }
        }
        try {
            this@withLatestFrom.collect { a ->
                val b = latest.get()
                if (b !== NoValue) {
                    @Suppress("UNCHECKED_CAST")
                    emit(transform(a, b as B))
                }
            }
        } finally {
            otherJob.cancel()
        }
    }
}

private object NoValue
