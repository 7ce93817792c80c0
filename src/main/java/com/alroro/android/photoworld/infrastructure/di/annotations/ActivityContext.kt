/*
 * Qualifier that marks a Context binding as the activity's, not the application's.
 */
package com.alroro.android.photoworld.infrastructure.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
