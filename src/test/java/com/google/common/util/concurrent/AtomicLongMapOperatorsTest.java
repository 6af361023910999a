package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AtomicLongMapOperatorsTest {

    private final _$$Lambda$UBRSyPJ3VlOcJeQkp7RT_cF4kcw add = _$$Lambda$UBRSyPJ3VlOcJeQkp7RT_cF4kcw.INSTANCE;

    @Test
    public void operatorsAddSetAndWrap() {
        assertEquals(8L, new _$$Lambda$AtomicLongMap$SnMl4Y_nQef6wM6cDV1pASlPVSk(add, 5L).applyAsLong(3L));
        assertEquals(-2L, new _$$Lambda$AtomicLongMap$sfC6T1t8Vkjg7Ce_FXreqJkl0iA(add, -7L).applyAsLong(5L));
        assertEquals(42L, new _$$Lambda$AtomicLongMap$ecPez9oktrNi4UZ7FC7yOwakeO8(42L).applyAsLong(1000L));
        assertEquals(Long.MIN_VALUE, add.applyAsLong(Long.MAX_VALUE, 1L));
    }
}
