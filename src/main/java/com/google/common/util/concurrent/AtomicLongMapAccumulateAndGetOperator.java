package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

/**
 * Passes each incoming value through the stored operator, with the fixed operand as the second
 * argument.
 */
public final class _$$Lambda$AtomicLongMap$SnMl4Y_nQef6wM6cDV1pASlPVSk implements LongUnaryOperator {

    public final LongBinaryOperator f$0;
    public final long f$1;

    public _$$Lambda$AtomicLongMap$SnMl4Y_nQef6wM6cDV1pASlPVSk(LongBinaryOperator operator, long operand) {
        f$0 = operator;
        f$1 = operand;
    }

    @Override
    public final long applyAsLong(long operand) {
        // With an adding operator and operand 5, a current value of 3 becomes 8.
        return f$0.applyAsLong(operand, f$1);
    }
}
