package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

public final class _$$Lambda$AtomicLongMap$sfC6T1t8Vkjg7Ce_FXreqJkl0iA implements LongUnaryOperator {

    public final LongBinaryOperator f$0;

    public final long f$1;

    public _$$Lambda$AtomicLongMap$sfC6T1t8Vkjg7Ce_FXreqJkl0iA(LongBinaryOperator operator, long operand) {
        f$0 = operator;
        f$1 = operand;
    }

    @Override
    public final long applyAsLong(long x) {
        return f$0.applyAsLong(x, f$1);
    }
}
