package com.github.calvirix.kotlin.enum_.helper.core

import com.github.calvirix.kotlin.enum_.helper.EnumHelper
import com.github.calvirix.kotlin.enum_.helper.utils.enum
import kotlin.reflect.KClass

/**
 * Returns the single enum_ that has key matching the given key.
 *
 * @throws IllegalArgumentException if more than one element has the key.
 * @throws NoSuchElementException if no such enum_ found in the array.
 */
@Throws(IllegalArgumentException::class, NoSuchElementException::class)
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.single(key: KEY): TYPE {
    var single: TYPE? = null
    var found = false

    // The scan never stops early, so a duplicate key anywhere among the constants is detected.
    this.enum.enumConstants.forEach { value ->
        if ((value as TYPE).getKey() == key) {
            // A second match throws before single is overwritten.
            if (found) throw IllegalArgumentException("Array contains more than one matching element.")
            single = value
            found = true
        }
    }

    // The found flag, not single, records whether any constant matched.
    if (!found) throw NoSuchElementException("Array contains no element matching the predicate.")
    // found guarantees single was assigned, so the !! cannot fail here.
    return single!!
}

/**
 * Returns the single enum_ that has key matching the key provided by [keyProvider].
 *
 * @throws IllegalArgumentException if more than one element has the key.
 * @throws NoSuchElementException if no such enum_ found in the array.
 */
@Throws(IllegalArgumentException::class, NoSuchElementException::class)
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.single(keyProvider: () -> KEY): TYPE {
    var single: TYPE? = null
    var found = false
    val enums = this.enum
    // The key is computed once before the scan, so keyProvider runs even if the lookup later throws.
    val key = keyProvider()

    enums.enumConstants.forEach { value ->
        if ((value as TYPE).getKey() == key) {
            if (found) throw IllegalArgumentException("Array contains more than one matching element.")
            single = value
            found = true
        }
    }

    if (!found) throw NoSuchElementException("Array contains no element matching the predicate.")
    return single!!
}
