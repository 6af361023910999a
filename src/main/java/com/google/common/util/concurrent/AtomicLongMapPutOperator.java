/*
 * Unary operator that discards its input and returns the value fixed at construction.
 */
package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class AtomicLongMapPutOperator implements LongUnaryOperator {

    public final long value;

    public AtomicLongMapPutOperator(long value) {
        this.value = value;
    }

    @Override
    public final long applyAsLong(long ignore) {
        // Same result for every input.
        return value;
    }
}
