package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class _$$Lambda$AtomicLongMap$ecPez9oktrNi4UZ7FC7yOwakeO8 implements LongUnaryOperator {

    public final long f$0;

    public _$$Lambda$AtomicLongMap$ecPez9oktrNi4UZ7FC7yOwakeO8(long value) {
        f$0 = value;
    }

    @Override
    public final long applyAsLong(long ignore) {
        return f$0;
    }
}
