/*
 * A sealed type with a None singleton and a Some class that has no fields.
 */
package com.alroro.android.photoworld.utils.rx

sealed class Optional<out T> {

    class Some<out T : Any> protected constructor() : Optional<T>()

    object None : Optional<Nothing>()
}
