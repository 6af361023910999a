/*
 * Checks the long operators against one sum operator: accumulating 3 onto 5 gives 8, -7 with 5
 * gives -2, and put returns 42 whatever it is given.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AtomicLongMapOperatorsTest {

    private final LongSumOperator add = LongSumOperator.INSTANCE;

    @Test
    public void operatorsAddSetAndWrap() {
        assertEquals(8L, new AtomicLongMapAccumulateAndGetOperator(add, 5L).applyAsLong(3L));
        assertEquals(-2L, new AtomicLongMapGetAndAccumulateOperator(add, -7L).applyAsLong(5L));
        assertEquals(42L, new AtomicLongMapPutOperator(42L).applyAsLong(1000L));
        // Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE instead of throwing.
        assertEquals(Long.MIN_VALUE, add.applyAsLong(Long.MAX_VALUE, 1L));
    }
}
