/*
 * Wraps a binary long operator and a fixed second operand as a unary operator, so each call
 * combines its input with that stored operand.
 */
package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

public final class AtomicLongMapAccumulateAndGetOperator implements LongUnaryOperator {

    public final LongBinaryOperator operator;
    public final long operand;

    public AtomicLongMapAccumulateAndGetOperator(LongBinaryOperator operator, long operand) {
        this.operator = operator;
        this.operand = operand;
    }

    @Override
    public final long applyAsLong(long x) {
        // The input is the left argument and operand the right.
        return operator.applyAsLong(x, operand);
    }
}
