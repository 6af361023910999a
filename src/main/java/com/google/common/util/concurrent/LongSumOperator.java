/*
 * Stateless binary operator that adds two longs, shared through a single instance.
 */
package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {

    public static final LongSumOperator INSTANCE = new LongSumOperator();

    @Override
    public final long applyAsLong(long x, long y) {
        // Overflow wraps silently, as Java long arithmetic does.
        return x + y;
    }
}
