/*
 * Checks single, getOrDefault and last against Fruit, where key 2 maps to two constants. It pins
 * down which of several matches each lookup picks, and how a miss is reported: by exception or by
 * default.
 */
package com.github.calvirix.kotlin.enum_.helper

import com.github.calvirix.kotlin.enum_.helper.core.getOrDefault
import com.github.calvirix.kotlin.enum_.helper.core.last
import com.github.calvirix.kotlin.enum_.helper.core.single
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class KHelperSingleGetOrDefaultLastTest {
    @Test
    fun single() {
        assertEquals(Fruit.APPLE, Fruit::class.single(1))
        assertEquals(Fruit.PLUM, Fruit::class.single { 3 })
        // Two constants sharing the key give IllegalArgumentException; no match gives
        // NoSuchElementException.
        assertFailsWith<IllegalArgumentException> { Fruit::class.single(2) }
        assertFailsWith<NoSuchElementException> { Fruit::class.single { 9 } }
    }

    @Test
    fun getOrDefault() {
        // All matches come back in declaration order. The default, a single value or a list, is
        // used only when nothing matches, as with key 9.
        assertEquals(listOf(Fruit.PEAR, Fruit.QUINCE, Fruit.PLUM), Fruit::class.getOrDefault(listOf(3, 2), Fruit.APPLE))
        assertEquals(listOf(Fruit.APPLE), Fruit::class.getOrDefault(listOf(9), Fruit.APPLE))
        assertEquals(listOf(Fruit.PLUM, Fruit.APPLE), Fruit::class.getOrDefault(listOf(9), listOf(Fruit.PLUM, Fruit.APPLE)))
        // With one key, the first match is returned, PEAR over QUINCE. The default may be given as
        // a value or a lambda.
        assertEquals(Fruit.PEAR, Fruit::class.getOrDefault(2, Fruit.APPLE))
        assertEquals(Fruit.PLUM, Fruit::class.getOrDefault(9, Fruit.PLUM))
        assertEquals(Fruit.PLUM, Fruit::class.getOrDefault(9) { Fruit.PLUM })
        assertEquals(Fruit.PLUM, Fruit::class.getOrDefault({ 3 }, Fruit.APPLE))
    }

    @Test
    fun last() {
        assertEquals(Fruit.PLUM, Fruit::class.last(listOf(1, 3)))
        // The last key that matches, 2, decides, and it gives its first declared constant, PEAR.
        assertEquals(Fruit.PEAR, Fruit::class.last(9, 1, 2))
        assertEquals(Fruit.APPLE, Fruit::class.last { listOf(3, 1) })
        assertFailsWith<NoSuchElementException> { Fruit::class.last(9) }
        // An empty key list fails the same way as a miss.
        assertFailsWith<NoSuchElementException> { Fruit::class.last(emptyList()) }
    }
}
