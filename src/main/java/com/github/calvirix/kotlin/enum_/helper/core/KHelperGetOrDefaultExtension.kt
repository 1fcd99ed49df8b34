package com.github.calvirix.kotlin.enum_.helper.core

import com.github.calvirix.kotlin.enum_.helper.EnumHelper
import com.github.calvirix.kotlin.enum_.helper.utils.enum
import kotlin.reflect.KClass

/**
 * Returns the enum_ constants with keys from [keys] among enums constants [Enum.values], or a list of the default [helper] if no such key was found.
 *
 */
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.getOrDefault(
    keys: Collection<KEY>,
    helper: TYPE
): List<TYPE> = this.enum.enumConstants.map { it as TYPE }.filter { keys.contains(it.getKey()) }.ifEmpty { listOf(helper) }

/**
 * Returns the enum_ list with keys from [keys] among enums constants [Enum.values], or default list provided if no such key was found.
 *
 */
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.getOrDefault(
    keys: Collection<KEY>,
    list: List<TYPE>
): List<TYPE> = this.enum.enumConstants.map { it as TYPE }.filter { keys.contains(it.getKey()) }.ifEmpty { list }

/**
 * Returns the enum_ constant with a certain key from enums constants [Enum.values], or the default [helper] if no such key was found.
 *
 */
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.getOrDefault(
    key: KEY,
    helper: TYPE
): TYPE = this.enum.enumConstants.firstOrNull { it.getKey() == key } ?: helper

/**
 * Returns the enum_ constant with a certain key from enums constants [Enum.values], or default enum_ provided if no such key was found.
 *
 * The default is computed before the search.
 */
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.getOrDefault(
    key: KEY,
    helperProvider: () -> TYPE
): TYPE {
    val enums = this.enum
    // helperProvider runs on every call, even when a key matches, so its side effects always happen once.
    val default = helperProvider()
    // Keys are compared with ==, and the first constant in declaration order wins if several share
    // a key.
    return enums.enumConstants.firstOrNull { it.getKey() == key } ?: default
}

/**
 * Returns the enum_ constant with the key provided by [keyProvider] from enums constants [Enum.values], or the default [helper] if no such key was found.
 *
 */
inline fun <KEY : Any, reified TYPE : EnumHelper<KEY>> KClass<TYPE>.getOrDefault(
    keyProvider: () -> KEY,
    helper: TYPE
): TYPE {
    val enums = this.enum
    // The key supplier runs exactly once, before the scan, not once per constant.
    val key = keyProvider()
    // With no match the supplied key is discarded and the default is returned.
    return enums.enumConstants.firstOrNull { it.getKey() == key } ?: helper
}
