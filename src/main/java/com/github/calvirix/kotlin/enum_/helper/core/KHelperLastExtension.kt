package com.github.calvirix.kotlin.enum_.helper.core

import com.github.calvirix.kotlin.enum_.helper.EnumHelper
import com.github.calvirix.kotlin.enum_.helper.utils.enum
import kotlin.reflect.KClass

/**
 * Returns last matching [Enum.values] enum constant helper with key corresponding to the element found in collection.
 *
 * @throws NoSuchElementException if no element found matching keys in collection.
 */
@Throws(NoSuchElementException::class)
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.last(keys: Collection<KEY>): TYPE {
    // Keys are tried from the end of the collection. The first key that matches any constant wins,
    // so keys [a, b] with both matching return b's constant. Among constants sharing that key, the
    // first declared is returned.
    keys.reversed().forEach { key ->
        this.enum.enumConstants.forEach { value -> if (key == value.getKey()) return value }
    }

    // Also reached when keys is empty.
    throw NoSuchElementException("Enum contains no element matching to the keys.")
}

/**
 * Returns last matching [Enum.values] enum constant helper with key corresponding to the element found in keys.
 *
 * @throws NoSuchElementException if no element found matching keys.
 */
@Throws(NoSuchElementException::class)
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.last(vararg keys: KEY): TYPE {
    // Same order as the collection overload: the last vararg argument is tried first.
    keys.toList().reversed().forEach { key ->
        this.enum.enumConstants.forEach { value -> if (key == value.getKey()) return value }
    }

    throw NoSuchElementException("Enum contains no element matching to the keys.")
}

/**
 * Returns last matching [Enum.values] enum constant helper with key corresponding to the element found in collection.
 *
 * @throws NoSuchElementException if no element found matching keys in collection.
 */
@Throws(NoSuchElementException::class)
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.last(keysProvider: () -> Collection<KEY>): TYPE {
    val enums = this.enum
    // keysProvider is invoked once, so its result is reversed and scanned a single time.
    keysProvider().reversed().forEach { key ->
        enums.enumConstants.forEach { value -> if (key == value.getKey()) return value }
    }

    // Also reached when keysProvider returns an empty collection.
    throw NoSuchElementException("Enum contains no element matching to the keys.")
}
