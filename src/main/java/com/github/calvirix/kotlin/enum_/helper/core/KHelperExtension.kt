/*
 * Looks up constants of an enum class implementing EnumHelper by comparing each constant's key
 * with ==, reading the constants through the enum property on the KClass. Lambda overloads call
 * their provider once and vararg overloads wrap their keys in a list before the same scan.
 */
package com.github.calvirix.kotlin.enum_.helper.core

import com.github.calvirix.kotlin.enum_.helper.EnumHelper
import com.github.calvirix.kotlin.enum_.helper.utils.enum
import kotlin.reflect.KClass

/**
 * Returns the earliest constant whose key equals the argument, or null when none does.
 */
inline fun <KEY, reified TYPE> KClass<TYPE>.get(key: KEY): TYPE? where TYPE : EnumHelper<out KEY> {
    return enum.enumConstants.find { it.key == key }
}

inline fun <KEY, reified TYPE> KClass<TYPE>.get(keyProvider: () -> KEY): TYPE? where TYPE : EnumHelper<out KEY> {
    val key = keyProvider()
    return enum.enumConstants.find { it.key == key }
}

/**
 * The list keeps the constants' order, not the order of keys; an empty collection gives an empty
 * list.
 */
inline fun <KEY, reified TYPE> KClass<TYPE>.get(keys: Collection<KEY>): List<TYPE> where TYPE : EnumHelper<out KEY> {
    return enum.enumConstants.map { it as TYPE }.filter { it.key in keys }
}

inline fun <KEY, reified TYPE> KClass<TYPE>.get(keysProvider: () -> Collection<KEY>): List<TYPE> where TYPE : EnumHelper<out KEY> {
    val keys = keysProvider()
    return enum.enumConstants.map { it as TYPE }.filter { it.key in keys }
}

/**
 * Gives false when keys is empty.
 */
inline fun <KEY, reified TYPE> KClass<TYPE>.anyExists(keys: Collection<KEY>): Boolean where
        TYPE : EnumHelper<out KEY> =
    enum.enumConstants.any { (it as EnumHelper<KEY>).key in keys }

inline fun <KEY, reified TYPE> KClass<TYPE>.anyExists(vararg keys: KEY): Boolean where
        TYPE : EnumHelper<out KEY> =
    enum.enumConstants.any { (it as EnumHelper<KEY>).key in keys }

inline fun <KEY, reified TYPE> KClass<TYPE>.anyExists(keysProvider: () -> Collection<KEY>): Boolean where
        TYPE : EnumHelper<out KEY> =
    anyExists(keysProvider())

/**
 * Matches by constant order, so with keys [b, a] the constant keyed a wins if it is declared
 * first; helper comes back only when nothing matches.
 */
inline fun <KEY, reified TYPE> KClass<TYPE>.anyOrDefault(keys: Collection<KEY>, helper: TYPE): TYPE where
        TYPE : EnumHelper<out KEY> =
    enum.enumConstants.find { it.key in keys } ?: helper

/**
 * helper follows the vararg, so callers must pass it by name.
 */
inline fun <KEY, reified TYPE> KClass<TYPE>.anyOrDefault(vararg keys: KEY, helper: TYPE): TYPE where
        TYPE : EnumHelper<out KEY> =
    anyOrDefault(keys.toList(), helper)

@Throws(NoSuchElementException::class)
inline fun <KEY, reified TYPE> KClass<TYPE>.first(keys: Collection<KEY>): TYPE where
        /**
         * Keys are tried in the given order, so for keys [b, a] the constant keyed b is returned
         * even when a is declared first; empty keys always throw.
         */
        TYPE : EnumHelper<out KEY> {
    val enums = enum
    for (key in keys)
        for (item in enums.enumConstants)
            if (key == (item as TYPE).key)
                return item
    throw NoSuchElementException("Enum contains no element matching to the keys.")
}

@Throws(NoSuchElementException::class)
inline fun <KEY, reified TYPE> KClass<TYPE>.first(vararg keys: KEY): TYPE where
        TYPE : EnumHelper<out KEY> =
    first(keys.toList())

@Throws(NoSuchElementException::class)
inline fun <KEY, reified TYPE> KClass<TYPE>.first(keysProvider: () -> Collection<KEY>): TYPE where
        TYPE : EnumHelper<out KEY> =
    first(keysProvider())
