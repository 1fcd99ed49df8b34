/*
 * Checks the key-lookup extensions of the core package against Fruit, whose constants match by
 * getKey(). The cases cover one key, key lists, varargs and key-provider lambdas, with keys that
 * match nothing.
 */
package com.github.calvirix.kotlin.enum_.helper

import com.github.calvirix.kotlin.enum_.helper.core.anyExists
import com.github.calvirix.kotlin.enum_.helper.core.anyOrDefault
import com.github.calvirix.kotlin.enum_.helper.core.first
import com.github.calvirix.kotlin.enum_.helper.core.get
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** PEAR and QUINCE share the key 2. */
enum class Fruit(private val code: Int) : EnumHelper<Int> {
    APPLE(1), PEAR(2), QUINCE(2), PLUM(3);

    override fun getKey(): Int = code
}

class KHelperExtensionTest {
    @Test
    fun get() {
        // A single key returns its first match in declaration order, PEAR rather than QUINCE; a
        // key with no match, 9, yields null.
        assertEquals(Fruit.PEAR, Fruit::class.get(2))
        assertNull(Fruit::class.get(9))
        // Results follow declaration order, not key order, and the repeated 3 adds PLUM only once.
        assertEquals(listOf(Fruit.APPLE, Fruit.PLUM), Fruit::class.get(listOf(3, 1, 3)))
        assertEquals(Fruit.PLUM, Fruit::class.get(keyProvider = { 3 }))
        // A provider returning a list yields every constant with that key.
        assertEquals(listOf(Fruit.PEAR, Fruit.QUINCE), Fruit::class.get { listOf(2) })
    }

    @Test
    fun anyExists() {
        assertTrue(Fruit::class.anyExists(listOf(9, 3)))
        assertFalse(Fruit::class.anyExists(8, 9))
        assertTrue(Fruit::class.anyExists { listOf(1) })
    }

    @Test
    fun anyOrDefault() {
        // The match declared first wins, PEAR over PLUM, whatever order the keys come in.
        assertEquals(Fruit.PEAR, Fruit::class.anyOrDefault(listOf(3, 2), Fruit.APPLE))
        assertEquals(Fruit.PLUM, Fruit::class.anyOrDefault(8, 9, helper = Fruit.PLUM))
    }

    @Test
    fun first() {
        // first tries keys in the given order, so 3 gives PLUM although APPLE is declared earlier.
        assertEquals(Fruit.PLUM, Fruit::class.first(3, 1))
        assertEquals(Fruit.PEAR, Fruit::class.first(listOf(9, 2)))
        assertEquals(Fruit.APPLE, Fruit::class.first { listOf(1, 3) })
        // On no match first throws rather than returning null.
        assertFailsWith<NoSuchElementException> { Fruit::class.first(9) }
    }
}
