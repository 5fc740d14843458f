/*
 * Recovers T at runtime from a subclass's generic superclass and canonicalizes it with Moshi.
 */
package com.zd.base.utils

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 因为范型在编译过程中被擦除的特性，所以必须使用一个内部类的形式来间接的获取范型的真实类型参数。
 */
abstract class TypeToken<T> {
    val type: Type
        get() = run {
            // Throws if the subclass does not directly supply a type argument.
            val superclass = javaClass.genericSuperclass as ParameterizedType
            Util.canonicalize(superclass.actualTypeArguments[0])
        }
}
