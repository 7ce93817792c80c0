/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import dagger.Module

@Suppress("unused")
@Module
abstract class ViewModelModule
