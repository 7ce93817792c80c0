/*
 * Declares an annotation with no members, retained at runtime for reflection.
 */
package com.alroro.android.photoworld.utils.mvvm

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class ViewModelKey
