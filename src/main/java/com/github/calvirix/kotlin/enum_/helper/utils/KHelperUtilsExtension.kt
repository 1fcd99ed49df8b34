package com.github.calvirix.kotlin.enum_.helper.utils

import kotlin.reflect.KClass

/**
 * The Java class of this enum_ class, whose [Class.getEnumConstants] the helpers scan in declaration order.
 */
val <TYPE : Any> KClass<TYPE>.enum: Class<TYPE>
    get() = this.java
