package com.github.calvirix.kotlin.enum_.helper;

/**
 * Implemented by an enum_ whose constants are looked up by key with the extensions of the core package.
 *
 * A Java getter, so that Kotlin reads the key both as getKey() and as the property key.
 */
public interface EnumHelper<KEY> {
    KEY getKey();
}
